/*
 * Inflates the chooser layout and looks up its pager, page indicator and two text views once,
 * keeping them as final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import chooser.PageIndicator;
import com.zenvalor.truthordare.R;

/** Views of the pack chooser. */
public final class ChooserBinding implements ViewBinding {

    public final View root;
    public final ViewPager pager;
    public final PageIndicator indicator;
    public final TextView firstImage;
    public final TextView secondImage;

    private ChooserBinding(View root) {
        this.root = root;
        // Any id missing from the layout leaves its field null.
        this.pager = root.findViewById(R.id.chooser_pager);
        this.indicator = root.findViewById(R.id.chooser_indicator);
        this.firstImage = root.findViewById(R.id.chooser_first_image);
        this.secondImage = root.findViewById(R.id.chooser_second_image);
    }

    public static ChooserBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are ignored until setContentView
        // attaches the view.
        return new ChooserBinding(inflater.inflate(R.layout.activity_chooser, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
