// Stand-in for an unidentified library type with dismiss() (a dialog or popup window).
package actions;

public interface Dismissible {
    void dismiss();
}
