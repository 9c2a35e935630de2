package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** The chooser's pack pages, one fragment a page. */
public class ChooserPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> pages;

    public ChooserPagerAdapter(FragmentManager manager, List<Fragment> pages) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    public Fragment getFragment(int position) {
        return pages.get(position);
    }
}
