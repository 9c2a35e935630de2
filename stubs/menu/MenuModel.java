// Stand-in for AndroidX AppCompat internals: a menu that knows its root menu.
package menu;

import android.view.Menu;

public interface MenuModel extends Menu {

    // The menu itself, or for a submenu the root menu it hangs from.
    MenuModel getRootMenu();
}
