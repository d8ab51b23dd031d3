// Stand-in for android.view.Menu under the name the code uses; of() shows a real menu under it.
package menu;

import android.view.Menu;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public interface ModeMenu extends Menu {
    static ModeMenu of(Menu menu) {
        return (ModeMenu) Proxy.newProxyInstance(ModeMenu.class.getClassLoader(), new Class<?>[]{ModeMenu.class}, (proxy, method, args) -> {
            try {
                return method.invoke(menu, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }
}
