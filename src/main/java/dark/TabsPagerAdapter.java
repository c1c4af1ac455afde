/*
 * Feeds a fixed list of TabItem entries to a ViewPager. The page count is the list size, and each
 * position's title and fragment come from the entry at that index. getItem returns the stored
 * fragment rather than creating a new one.
 */
package dark;

import androidx.fragment.app.Fragment;

import java.util.List;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class TabsPagerAdapter extends FragmentPagerAdapter {

    private final List<TabItem> tabs;

    public TabsPagerAdapter(FragmentManager fm, List<TabItem> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTitle();
    }

    @Override
    public Fragment getItem(int position) {
        return tabs.get(position).getFragment();
    }
}
