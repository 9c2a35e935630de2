package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/** Views of the first-run players screen. backButton is the view that adds a player. */
public final class MembersBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final FrameLayout backButton;
    public final FrameLayout continueButton;

    public MembersBinding(LinearLayout root, LinearLayout contentLayout, RecyclerView recyclerView,
                          FrameLayout backButton, FrameLayout continueButton) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.backButton = backButton;
        this.continueButton = continueButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
