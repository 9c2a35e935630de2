/*
 * Holds every view of the settings screen: two check boxes, the back and icon images, eleven row
 * layouts and the text showing the language. The constructor stores all seventeen views by
 * position with no lookup, so the argument order must match the field meanings. getRoot returns
 * the outer LinearLayout to display.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The views of the settings screen: one row layout per setting, in screen order. */
public final class SettingsBinding implements ViewBinding {
    public final LinearLayout root;
    public final CheckBox notificationsCheckBox;
    public final CheckBox skipTaskCheckBox;
    public final ImageView backButton;
    public final ImageView iconButton;
    /**
     * The eleven rows share one type and differ only by their number, so code that handles a row
     * must use the field whose number matches the row's place on screen.
     */
    public final LinearLayout rowLayout1;
    public final LinearLayout rowLayout2;
    public final LinearLayout rowLayout3;
    public final LinearLayout rowLayout4;
    public final LinearLayout rowLayout5;
    public final LinearLayout rowLayout6;
    public final LinearLayout rowLayout7;
    public final LinearLayout rowLayout8;
    public final LinearLayout rowLayout9;
    public final LinearLayout rowLayout10;
    public final LinearLayout rowLayout11;
    /**
     * Shows the current language; it is the only plain TextView among the fields.
     */
    public final TextView languageText;

    public SettingsBinding(LinearLayout root, CheckBox notificationsCheckBox,
            CheckBox skipTaskCheckBox, ImageView backButton, ImageView iconButton,
            LinearLayout rowLayout1, LinearLayout rowLayout2, LinearLayout rowLayout3,
            LinearLayout rowLayout4, LinearLayout rowLayout5, LinearLayout rowLayout6,
            LinearLayout rowLayout7, LinearLayout rowLayout8, LinearLayout rowLayout9,
            LinearLayout rowLayout10, LinearLayout rowLayout11, TextView languageText) {
        this.root = root;
        this.notificationsCheckBox = notificationsCheckBox;
        this.skipTaskCheckBox = skipTaskCheckBox;
        this.backButton = backButton;
        this.iconButton = iconButton;
        this.rowLayout1 = rowLayout1;
        this.rowLayout2 = rowLayout2;
        this.rowLayout3 = rowLayout3;
        this.rowLayout4 = rowLayout4;
        this.rowLayout5 = rowLayout5;
        this.rowLayout6 = rowLayout6;
        this.rowLayout7 = rowLayout7;
        this.rowLayout8 = rowLayout8;
        this.rowLayout9 = rowLayout9;
        this.rowLayout10 = rowLayout10;
        this.rowLayout11 = rowLayout11;
        this.languageText = languageText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
