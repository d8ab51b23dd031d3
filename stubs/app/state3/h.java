// Stand-in for Room SharedSQLiteStatements of work-runtime's DAOs (shell).
package app.state3;

public final class h {
    public h(Object database, int kind) {
    }
}
