/*
 * Stores the views of the first-run players screen as final fields: a list with add and continue
 * frames inside a content layout. getRoot returns the outer layout so the screen can be shown;
 * nothing here finds or creates views.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/** Views of the first-run players screen. */
public final class MembersBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final FrameLayout addButton;
    public final FrameLayout continueButton;

    public MembersBinding(LinearLayout root, LinearLayout contentLayout, RecyclerView recyclerView,
                          FrameLayout addButton, FrameLayout continueButton) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.addButton = addButton;
        this.continueButton = continueButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
