/*
 * Runs the settings screen. It attaches click handlers to eleven rows and to the back and icon
 * buttons, and change listeners to two checkboxes. It loads the stored notifications and skip-task
 * flags into those checkboxes, keeps the messaging topic subscription in step with the
 * notifications flag, and shows the stored language code in upper case. The language shown at
 * setup is remembered, and onStart compares it with the stored value, relaunching the activity
 * without animation when they differ so the new language takes effect. Pressing back opens
 * ChooserActivity and closes this screen.
 */
package com.zenvalor.truthordare.ui.settings;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import clicks.ClickUtils;

import static androidx.viewbinding.ViewBindings.findChildViewById;
import com.zenvalor.truthordare.R;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zenvalor.truthordare.ui.chooser.ChooserActivity;

import androidx.activity.result.contract.ActivityResultContracts;

import databinding.SettingsBinding;

import factory.ViewModelInitializer;

import java.util.Locale;
import java.util.Objects;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

import kotlin.LazyKt;

import androidx.activity.result.ActivityResultLauncher;

import settings.CheckedChangeListener;
import settings.SettingsAction;
import settings.SettingsViewModel;

public final class SettingsActivity extends BaseActivity {
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(16, this));
    /**
     * Language code as it was at the end of setupViews and null before then; onStart compares it
     * with Objects.equals, which also copes with null.
     */
    public String savedLanguage;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Activity result launchers must be registered before the activity is started, so this is done
     * in the constructor and the field stays final.
     */
    public final ActivityResultLauncher<String> permissionLauncher;

    public SettingsActivity() {
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        // The result is ignored on purpose.
        permissionLauncher = registerForActivityResult(contract, granted -> {
            // Nothing to keep: the system remembers the answer.
        });
    }

    @Override
    public final void setupViews() {
        // Each handler is a separate SettingsAction built from this activity and a different
        // integer, so the rows differ only in that integer.
        ClickUtils.setSafeClickListener(((SettingsBinding) getBinding()).backButton, new SettingsAction(this, 5));
        ClickUtils.setSafeClickListener(((SettingsBinding) getBinding()).rowLayout4, new SettingsAction(this, 11));
        ClickUtils.setSafeClickListener(((SettingsBinding) getBinding()).rowLayout6, new SettingsAction(this, 12));
        ClickUtils.setSafeClickListener(((SettingsBinding) getBinding()).rowLayout11, new SettingsAction(this, 13));
        ClickUtils.setSafeClickListener(((SettingsBinding) getBinding()).rowLayout2, new SettingsAction(this, 0));
        ClickUtils.setSafeClickListener(((SettingsBinding) getBinding()).rowLayout1, new SettingsAction(this, 1));
        ClickUtils.setSafeClickListener(((SettingsBinding) getBinding()).rowLayout8, new SettingsAction(this, 2));
        ((SettingsBinding) getBinding()).skipTaskCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(0, this));
        ((SettingsBinding) getBinding()).notificationsCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(1, this));
        ClickUtils.setSafeClickListener(((SettingsBinding) getBinding()).rowLayout5, new SettingsAction(this, 3));
        ClickUtils.setSafeClickListener(((SettingsBinding) getBinding()).rowLayout9, new SettingsAction(this, 6));
        ClickUtils.setSafeClickListener(((SettingsBinding) getBinding()).rowLayout3, new SettingsAction(this, 7));
        ClickUtils.setSafeClickListener(((SettingsBinding) getBinding()).rowLayout10, new SettingsAction(this, 8));
        ClickUtils.setSafeClickListener(((SettingsBinding) getBinding()).rowLayout7, new SettingsAction(this, 9));
        ClickUtils.setSafeClickListener(((SettingsBinding) getBinding()).iconButton, new SettingsAction(this, 10));
        ((SettingsBinding) getBinding()).notificationsCheckBox.setChecked(getViewModel().getPreferences().prefs.getBoolean("notifications", true));
        // The subscription is applied again on every setup, so the topic shared with
        // CheckedChangeListener matches the stored flag even if it changed while this screen was
        // closed.
        if (getViewModel().getPreferences().prefs.getBoolean("notifications", true)) {
            FirebaseMessaging.getInstance().subscribeToTopic(CheckedChangeListener.TOPIC);
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(CheckedChangeListener.TOPIC);
        }
        ((SettingsBinding) getBinding()).skipTaskCheckBox.setChecked(getViewModel().getPreferences().prefs.getBoolean("skip_task", true));
        // A non-empty code is shown upper-cased with Locale.ROOT, e.g. "en" becomes "EN" whatever
        // the device locale is; an empty code clears the text.
        String language = getViewModel().getPreferences().getLanguage();
        if (language.length() > 0) {
            TextView textView = ((SettingsBinding) getBinding()).languageText;
            String currentLanguage = getViewModel().getPreferences().getLanguage();
            String upperCase = currentLanguage != null ? currentLanguage.toUpperCase(Locale.ROOT) : null;
            textView.setText(upperCase);
        } else {
            ((SettingsBinding) getBinding()).languageText.setText("");
        }
        // The snapshot is taken last, after the label shows the same value, so onStart sees no
        // change until the stored language actually differs.
        this.savedLanguage = getViewModel().getPreferences().getLanguage();
    }

    @Override
    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onBackPressed() {
        // Instead of returning to whatever screen lies below, back always opens ChooserActivity,
        // and finish removes this screen from the stack.
        startActivity(new Intent(this, ChooserActivity.class));
        finish();
    }

    @Override
    public final void onStart() {
        // If the stored language is now different, e.g. "fr" while savedLanguage is "en", the
        // activity relaunches with its own intent; the new instance sets itself up again and shows
        // the new code.
        super.onStart();
        // restart the screen without animation when the language has changed
        if (!Objects.equals(this.savedLanguage, getViewModel().getPreferences().getLanguage())) {
            Intent intent = getIntent();
            // Clearing transitions on both sides of finish and adding FLAG_ACTIVITY_NO_ANIMATION
            // suppresses the exit and the enter animation, so the restart is not visible as a
            // screen change.
            overridePendingTransition(0, 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            finish();
            overridePendingTransition(0, 0);
            startActivity(intent);
        }
    }

    @Override
    public final ViewBinding inflateBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // Views are looked up in a fixed order, and missingId is updated before each lookup, so
        // the message names the first required view that is absent in that order.
        int missingId = R.id.notificationsCheckBox;
        CheckBox notificationsCheckBox = (CheckBox) findChildViewById(inflate, R.id.notificationsCheckBox);
        if (notificationsCheckBox != null) {
            missingId = R.id.skipTaskCheckBox;
            CheckBox skipTaskCheckBox = (CheckBox) findChildViewById(inflate, R.id.skipTaskCheckBox);
            if (skipTaskCheckBox != null) {
                missingId = R.id.backButton;
                ImageView backButton = (ImageView) findChildViewById(inflate, R.id.backButton);
                if (backButton != null) {
                    missingId = R.id.iconButton;
                    ImageView iconButton = (ImageView) findChildViewById(inflate, R.id.iconButton);
                    if (iconButton != null) {
                        missingId = R.id.rowLayout1;
                        LinearLayout rowLayout1 = (LinearLayout) findChildViewById(inflate, R.id.rowLayout1);
                        if (rowLayout1 != null) {
                            missingId = R.id.rowLayout2;
                            LinearLayout rowLayout2 = (LinearLayout) findChildViewById(inflate, R.id.rowLayout2);
                            if (rowLayout2 != null) {
                                missingId = R.id.rowLayout3;
                                LinearLayout rowLayout3 = (LinearLayout) findChildViewById(inflate, R.id.rowLayout3);
                                if (rowLayout3 != null) {
                                    missingId = R.id.rowLayout4;
                                    LinearLayout rowLayout4 = (LinearLayout) findChildViewById(inflate, R.id.rowLayout4);
                                    if (rowLayout4 != null) {
                                        missingId = R.id.rowLayout5;
                                        LinearLayout rowLayout5 = (LinearLayout) findChildViewById(inflate, R.id.rowLayout5);
                                        if (rowLayout5 != null) {
                                            missingId = R.id.rowLayout6;
                                            LinearLayout rowLayout6 = (LinearLayout) findChildViewById(inflate, R.id.rowLayout6);
                                            if (rowLayout6 != null) {
                                                missingId = R.id.rowLayout7;
                                                LinearLayout rowLayout7 = (LinearLayout) findChildViewById(inflate, R.id.rowLayout7);
                                                if (rowLayout7 != null) {
                                                    missingId = R.id.rowLayout8;
                                                    LinearLayout rowLayout8 = (LinearLayout) findChildViewById(inflate, R.id.rowLayout8);
                                                    if (rowLayout8 != null) {
                                                        missingId = R.id.rowLayout9;
                                                        LinearLayout rowLayout9 = (LinearLayout) findChildViewById(inflate, R.id.rowLayout9);
                                                        if (rowLayout9 != null) {
                                                            missingId = R.id.rowLayout10;
                                                            LinearLayout rowLayout10 = (LinearLayout) findChildViewById(inflate, R.id.rowLayout10);
                                                            if (rowLayout10 != null) {
                                                                missingId = R.id.rowLayout11;
                                                                LinearLayout rowLayout11 = (LinearLayout) findChildViewById(inflate, R.id.rowLayout11);
                                                                if (rowLayout11 != null) {
                                                                    missingId = R.id.languageText;
                                                                    TextView languageText = (TextView) findChildViewById(inflate, R.id.languageText);
                                                                    if (languageText != null) {
                                                                        // The title must exist for inflation to succeed,
                                                                        // even though the binding keeps no reference to it.
                                                                        missingId = R.id.settingsTitle;
                                                                        // required by the layout but not kept in the binding
                                                                        if ((TextView) findChildViewById(inflate, R.id.settingsTitle) != null) {
                                                                            // The root must be a LinearLayout; the binding holds
                                                                            // the root plus sixteen child views.
                                                                            return new SettingsBinding((LinearLayout) inflate, notificationsCheckBox, skipTaskCheckBox, backButton, iconButton, rowLayout1, rowLayout2, rowLayout3, rowLayout4, rowLayout5, rowLayout6, rowLayout7, rowLayout8, rowLayout9, rowLayout10, rowLayout11, languageText);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null, and the message carries that
        // view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
