/*
 * Gathers the views of the language picker: a back icon, a title and one AppCompatTextView per
 * language, all inside one LinearLayout root. The constructor does no lookup and takes the views
 * in a fixed positional order. A caller that swaps two arguments of the same type binds the wrong
 * language row with no compile error.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

/** The views of the language picker, one text view per language. */
public final class LanguageBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    /**
     * All language rows share one type, so only the constructor's parameter order tells them
     * apart.
     */
    public final AppCompatTextView czech;
    public final AppCompatTextView german;
    public final AppCompatTextView dutch;
    public final AppCompatTextView english;
    public final AppCompatTextView french;
    public final AppCompatTextView hungarian;
    public final AppCompatTextView italian;
    public final AppCompatTextView polish;
    public final AppCompatTextView portuguese;
    public final AppCompatTextView russian;
    public final AppCompatTextView spanish;
    public final TextView title;
    public final AppCompatTextView turkish;
    public final AppCompatTextView ukrainian;

    public LanguageBinding(LinearLayout root, ImageView backButton, AppCompatTextView czech,
            AppCompatTextView german, AppCompatTextView dutch, AppCompatTextView english,
            AppCompatTextView french, AppCompatTextView hungarian, AppCompatTextView italian,
            AppCompatTextView polish, AppCompatTextView portuguese, AppCompatTextView russian,
            AppCompatTextView spanish, TextView title, AppCompatTextView turkish,
            AppCompatTextView ukrainian) {
        this.root = root;
        this.backButton = backButton;
        this.czech = czech;
        this.german = german;
        this.dutch = dutch;
        this.english = english;
        this.french = french;
        this.hungarian = hungarian;
        this.italian = italian;
        this.polish = polish;
        this.portuguese = portuguese;
        this.russian = russian;
        this.spanish = spanish;
        this.title = title;
        this.turkish = turkish;
        this.ukrainian = ukrainian;
    }

    /**
     * Returns the root LinearLayout handed to the constructor, the view to set as the activity
     * content.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
