package settings;

import android.Manifest;
import android.os.Build;
import android.widget.CompoundButton;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zenvalor.truthordare.ui.settings.SettingsActivity;

/**
 * Keeps a settings checkbox in its preference: kind 0 "skip_task", kind 1 "notifications". Turning
 * notifications on subscribes to the topic (and, on Android 13 and later, asks for the permission
 * to post them); turning them off unsubscribes.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /** The messaging topic that notifications come from. */
    public static final String TOPIC = "all";

    public final int kind;
    public final SettingsActivity activity;

    public CheckedChangeListener(int kind, SettingsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (kind == 0) {
            activity.getViewModel().getPreferences().put("skip_task", isChecked);
            return;
        }
        activity.getViewModel().getPreferences().put("notifications", isChecked);
        if (isChecked) {
            FirebaseMessaging.getInstance().subscribeToTopic(TOPIC);
            if (Build.VERSION.SDK_INT >= 33) {
                activity.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(TOPIC);
        }
    }
}
