// Stand-in for AndroidX AppCompat internals: the activity delegate that owns the panels.
package appcompat;

import android.view.Menu;
import android.view.Window;

public class ActivityDelegate {

    public PanelState[] panels;
    public boolean      hasActionBar;
    public Window       window;
    public boolean      destroyed;

    /**
     * Tells the window callback that an open panel closed, with the panel's menu if none is given.
     */
    public void callOnPanelClosed(int featureId, PanelState panel, Menu menu) {
        if (menu == null && panel != null) {
            menu = panel.menu;
        }
        if ((panel == null || panel.isOpen) && !destroyed && window.getCallback() != null) {
            window.getCallback().onPanelClosed(featureId, menu);
        }
    }

    public void closePanel(PanelState panel, boolean doCallback) {
        if (doCallback) {
            callOnPanelClosed(panel.featureId, panel, null);
        }
        panel.isOpen = false;
    }
}
