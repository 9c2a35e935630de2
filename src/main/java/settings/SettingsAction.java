package settings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.db.Purchases;
import com.zenvalor.truthordare.ui.customTaskCreation.CustomTaskActivity;
import com.zenvalor.truthordare.ui.editMembers.EditMembersActivity;
import com.zenvalor.truthordare.ui.language.LanguageActivity;
import com.zenvalor.truthordare.ui.privacyPolicy.PrivacyActivity;
import com.zenvalor.truthordare.ui.settings.SettingsActivity;

import databinding.SettingsBinding;

import extensions.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on the settings screen. The kind names the row: 0 players, 1 language, 2 share,
 * 3 notifications, 5 back, 6 contact, 7 custom tasks, 8 privacy policy, 9 rate, 10 and 12 premium,
 * 11 skip task, 13 terms of use.
 */
public final class SettingsAction implements Function1<View, Unit> {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsAction(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        SettingsBinding binding = (SettingsBinding) activity.getBinding();
        switch (kind) {
            case 0:
                activity.startActivity(new Intent(activity, EditMembersActivity.class));
                break;
            case 1:
                // Without "extra_from_boarding" the picker runs in menu mode.
                activity.startActivity(new Intent(activity, LanguageActivity.class));
                break;
            case 2:
                Intent send = new Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.settings_share_text, storeLink("https://play.google.com/store/apps/details?id=")));
                activity.startActivity(Intent.createChooser(send, activity.getString(R.string.settings_share)));
                break;
            case 3:
                toggle(binding.notificationsCheckBox);
                break;
            case 5:
                activity.onBackPressed();
                break;
            case 6:
                Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.settings_contact_email)))
                        .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                activity.startActivity(mail);
                break;
            case 7:
                activity.startActivity(new Intent(activity, CustomTaskActivity.class));
                break;
            case 8:
                openDocument(true);
                break;
            case 9:
                ExtensionsKt.openStorePage(activity);
                break;
            case 10:
            case 12:
                if (!activity.getViewModel().getPurchases().buy(Purchases.PREMIUM)) {
                    Toast.makeText(activity, R.string.settings_not_purchased, Toast.LENGTH_SHORT).show();
                }
                break;
            case 11:
                toggle(binding.skipTaskCheckBox);
                break;
            case 13:
                openDocument(false);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    /** The checkbox's own listener stores the new state. */
    private static void toggle(CheckBox checkBox) {
        checkBox.setChecked(!checkBox.isChecked());
    }

    private void openDocument(boolean privacy) {
        activity.startActivity(new Intent(activity, PrivacyActivity.class).putExtra("extra_is_privacy", privacy));
    }

    private String storeLink(String prefix) {
        return prefix + activity.getPackageName();
    }
}
