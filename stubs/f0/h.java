// Stand-in for Compose's DrawContext (type only).
package f0;

public interface h {
}
