/*
 * Draws one dot per pager page and mirrors the pager's selection onto the dots. setupWithViewPager
 * builds the dots and subscribes the indicator itself to the pager, so every page event comes here
 * first. The dots are updated, and then the event is forwarded to pageChangeListener if one is
 * set. The pager must already have its adapter, because the dot count is read from it once.
 */
package chooser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.zenvalor.truthordare.R;

/**
 * A row of dots, one a page; the current page's dot is selected. Page changes go on to
 * pageChangeListener.
 */
public class PageIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    public ViewPager.OnPageChangeListener pageChangeListener;

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(ViewPager pager) {
        removeAllViews();
        // 8 dp in pixels, truncated: at density 2.75 this gives 22 px dots with 11 px margins on
        // each side.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            View dot = new View(getContext());
            dot.setBackgroundResource(R.drawable.chooser_dot);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        pager.addOnPageChangeListener(this);
        // Marks the current page straight away, since no page event arrives until the user moves.
        // This call also reaches pageChangeListener.
        onPageSelected(pager.getCurrentItem());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // A position past the last dot leaves every dot unselected and dimmed to 0.4.
            getChildAt(i).setSelected(i == position);
            getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
        }
        if (pageChangeListener != null) pageChangeListener.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) pageChangeListener.onPageScrollStateChanged(state);
    }
}
