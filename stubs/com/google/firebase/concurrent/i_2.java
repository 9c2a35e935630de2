// Stand-in for a Firebase lambda class (not served here): kind 3 takes the notification permission result, 8 subscribes to the topic, 9 unsubscribes.
package com.google.firebase.concurrent;

import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.messaging.FirebaseMessaging;

public final class i_2 implements ActivityResultCallback<Boolean>, FirebaseMessaging.Step {
    public static final String TOPIC = "all";

    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // Nothing to keep: the system remembers the answer.
    }

    @Override
    public void run(FirebaseMessaging messaging) {
        if (kind == 8) {
            messaging.subscribeToTopic(TOPIC);
        } else if (kind == 9) {
            messaging.unsubscribeFromTopic(TOPIC);
        }
    }
}
