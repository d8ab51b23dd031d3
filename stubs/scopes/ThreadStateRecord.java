// Stand-in for kotlinx's internal ThreadState (only its type is used).
package scopes;

public final class ThreadStateRecord {
}
