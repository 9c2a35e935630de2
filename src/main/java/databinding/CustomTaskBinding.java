/*
 * Holds the already found views of the custom questions and tasks screen as typed final fields, so
 * callers reach them without looking each one up by id. The constructor only stores what it is
 * given, with no lookup or null check, and getRoot hands the outer LinearLayout to whoever
 * displays the screen.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/** Views of the custom questions and tasks screen. */
public final class CustomTaskBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText etInput;
    public final ImageView ivBack;
    public final RecyclerView recyclerView;
    public final TextView tvAdd;
    public final TextView tvSave;
    public final TextView tvEmpty;
    public final TextView tvQuestions;
    public final TextView tvTasks;

    public CustomTaskBinding(LinearLayout root, EditText etInput, ImageView ivBack, RecyclerView recyclerView,
                             TextView tvAdd, TextView tvSave, TextView tvEmpty, TextView tvQuestions,
                             TextView tvTasks) {
        this.root = root;
        this.etInput = etInput;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.tvAdd = tvAdd;
        this.tvSave = tvSave;
        this.tvEmpty = tvEmpty;
        this.tvQuestions = tvQuestions;
        this.tvTasks = tvTasks;
    }

    /**
     * Returns the same LinearLayout passed to the constructor, the view that gets set as the
     * screen's content.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
