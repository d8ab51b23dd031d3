// Stand-in for a Room EntityInsertionAdapter of work-runtime's DAOs (shell).
package app.state3;

public final class b_2 {
    public b_2(Object database, int kind) {
    }
}
