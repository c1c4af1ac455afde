/*
 * Pages a ViewPager from a caller-supplied list of fragments. It keeps weak references to the
 * fragments currently attached, keyed by position, so callers can reach a live page without
 * keeping it alive.
 */
package dark;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList();
    /**
     * Filled in instantiateItem and cleared per position in destroyItem; weak references never
     * stop a fragment from being collected.
     */
    private SparseArray<WeakReference<Fragment>> fragmentRefs = new SparseArray();

    public FragmentListPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        List<Fragment> list = fragments;
        // A list set to null reports zero pages, so getItem is not asked for any index.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return a fragment the FragmentManager already holds instead of
        // calling getItem, so the cache takes the returned instance.
        Fragment f = (Fragment) super.instantiateItem(container, position);
        fragmentRefs.put(position, new WeakReference(f));
        return f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragmentRefs.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getCachedFragment(int position) {
        WeakReference<Fragment> ref = fragmentRefs.get(position);
        if (ref != null) {
            // Null when the position was never instantiated, was destroyed, or its fragment was
            // collected.
            return ref.get();
        }
        return null;
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }
}
