// Stand-in for AndroidX AppCompat internals: the state of one panel feature.
package appcompat;

import menu.MenuModel;

public class PanelState {

    public int       featureId;
    public MenuModel menu;
    public boolean   isOpen;
}
