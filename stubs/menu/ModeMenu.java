// Stand-in for android.view.Menu under the name the code uses.
package menu;

import android.view.Menu;

public interface ModeMenu extends Menu {
}
