/*
 * Keeps the views of the players editing screen together: the list, the add and save frames, the
 * back icon and the content layout inside the root. The views are stored as given, and getRoot
 * gives back the outer layout for display.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/** Views of the screen that edits the saved players. */
public final class EditMembersBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivBack;
    public final LinearLayout content;
    public final RecyclerView recyclerView;
    public final FrameLayout flAdd;
    public final FrameLayout flSave;

    public EditMembersBinding(LinearLayout root, ImageView ivBack, LinearLayout content, RecyclerView recyclerView,
                              FrameLayout flAdd, FrameLayout flSave) {
        this.root = root;
        this.ivBack = ivBack;
        this.content = content;
        this.recyclerView = recyclerView;
        this.flAdd = flAdd;
        this.flSave = flSave;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
