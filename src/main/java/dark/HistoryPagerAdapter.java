/*
 * Shows each TransactionsSection as one ViewPager page, using the section's content view as the
 * page's key object. The pager asks for pages by index into the sections list, and each section is
 * set up with the shared context and auto-refresh flag before its view is added.
 */
package dark;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import androidx.viewpager.widget.PagerAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryPagerAdapter extends PagerAdapter {
    private final Context context;
    private final boolean autoRefresh;
    private final List<TransactionsSection> sections;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return instantiateSection(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        // The object comes from instantiateSection, so it is always the page View and the cast
        // holds.
        container.removeView((View) obj);
    }

    public HistoryPagerAdapter(Context context, List<? extends TransactionsSection> sections, boolean autoRefresh) {

        this.context = context;
        this.sections = (List) sections;
        this.autoRefresh = autoRefresh;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // Pages are keyed by their own View, so this matches only the View that instantiateItem
        // returned.
        return Intrinsics.areEqual((Object) view, obj);
    }

    @Override
    public int getCount() {
        return this.sections.size();
    }

    public View instantiateSection(ViewGroup container, int position) {
        TransactionsSection transactionsSection = this.sections.get(position);
        // Runs each time the pager creates this page, so a section whose page is destroyed and
        // created again is initialized again.
        transactionsSection.initialize(this.context, container, this.autoRefresh);
        container.addView((View) transactionsSection.getContentView());
        Object contentView = transactionsSection.getContentView();
        // The same content view goes to the container and to the pager as the key, which
        // isViewFromObject and destroyItem both rely on.
        return (View) contentView;
    }
}
