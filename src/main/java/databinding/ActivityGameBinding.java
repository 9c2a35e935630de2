/*
 * Holds the game screen's views, handed in ready-made, as final fields. getRoot returns the
 * LinearLayout that the screen shows.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The views of the game screen. */
public final class ActivityGameBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout adContainer;
    public final FrameLayout playersContainer;
    public final TextView tvPlayerName;
    public final TextView tvTitle;
    public final ImageView ivBack;
    public final ImageView ivRandom;
    public final ProgressBar progressBar;

    /**
     * Does no inflation or lookup: each view is stored exactly as passed, null included.
     */
    public ActivityGameBinding(LinearLayout root, FrameLayout adContainer, FrameLayout playersContainer,
            TextView tvPlayerName, TextView tvTitle, ImageView ivBack, ImageView ivRandom,
            ProgressBar progressBar) {
        this.root = root;
        this.adContainer = adContainer;
        this.playersContainer = playersContainer;
        this.tvPlayerName = tvPlayerName;
        this.tvTitle = tvTitle;
        this.ivBack = ivBack;
        this.ivRandom = ivRandom;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
