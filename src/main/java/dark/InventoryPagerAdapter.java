/*
 * Serves a fixed list of inventory pages to a ViewPager, and the page count is the size of that
 * list. When the pager asks for a position, the matching page inflates its view into the
 * container.
 */
package dark;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InventoryPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<PulsaInventoryPage> sections;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object page = createPage(container, position);
        return page;
    }

    /**
     * The view added to the container is also returned as the page's key, which is why
     * isViewFromObject can compare the view and the key for equality.
     */
    public View createPage(ViewGroup parent, int position) {
        PulsaInventoryPage page = this.sections.get(position);
        page.inflateView(this.context, parent);
        parent.addView(page.getContentView());
        return page.getContentView();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return Intrinsics.areEqual(view, o);
    }

    @Override
    public int getCount() {
        return this.sections.size();
    }

    public InventoryPagerAdapter(Context context, List<? extends PulsaInventoryPage> sections) {
        super();
        this.context = context;
        this.sections = (List<PulsaInventoryPage>) sections;
    }
}
