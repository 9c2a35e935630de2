/*
 * Inflates the onboarding layout and keeps its root and its start button.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zenvalor.truthordare.R;

public final class OnboardingBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button start;

    public OnboardingBinding(LinearLayout root, Button start) {
        this.root = root;
        this.start = start;
    }

    public static OnboardingBinding inflate(LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must place the root itself;
        // the cast throws if the layout's root is not a LinearLayout.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_onboarding, null, false);
        return new OnboardingBinding(root, root.findViewById(R.id.start));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
