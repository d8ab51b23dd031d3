// Stand-in for androidx.preference's Preference (not in the build), with only performClick();
// nothing in the app sets a click listener on one.
package androidx.preference;

public class Preference {
    public void performClick() {
    }
}
