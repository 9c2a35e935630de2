// Stand-in for AndroidX AppCompat internals: the state of one panel feature.
package appcompat;

import androidx.appcompat.view.menu.MenuBuilder;

public class PanelState {

    public int       featureId;
    public MenuBuilder menu;
    public boolean   isOpen;
}
