// Stand-in for an unidentified library listener interface (no member is used).
package paging;

public interface PageListener {
}
