// Stand-in for AndroidX AppCompat internals: the callback of a menu presenter.
package menu;

public interface MenuCallback {

    void onMenuClosed(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel menu);
}
