// Stand-in for an unidentified library listener interface (no member is used).
package widgets;

public interface WidgetListener {
}
