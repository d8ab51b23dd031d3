// Stand-in for an unidentified named element type (SortComparator kind 23).
package naming;

public interface Named {
}
