/*
 * A ViewPager adapter that shows one page per ContainerProvider, using shared badge data.
 * instantiateItem hands off to createBadgeView, which binds the item according to its runtime
 * type, adds the item's container view to the pager and returns that view as the page key.
 * isViewFromObject and destroyItem both rely on that key being the page's own view.
 */
package dark;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import androidx.viewpager.widget.PagerAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BadgePagerAdapter2 extends PagerAdapter {

    private final Context context;
    private final List<ContainerProvider> items;
    private final List<AchievedProfileBadge> badges;
    private final ProfileBadgeGroups badgeState;
    private final boolean isHighlighted;
    private final Function0<Unit> onBadgeClick;

    public BadgePagerAdapter2(Context context, List<? extends ContainerProvider> items, List<AchievedProfileBadge> badges, ProfileBadgeGroups badgeState, boolean isHighlighted, Function0<Unit> onBadgeClick) {
        this.context = context;
        this.items = (List<ContainerProvider>) items;
        this.badges = badges;
        this.badgeState = badgeState;
        this.isHighlighted = isHighlighted;
        this.onBadgeClick = onBadgeClick;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createBadgeView(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the view that createBadgeView added, so removing it undoes instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object v) {
        // Keys are the page views themselves, so a page matches only its own view.
        return Intrinsics.areEqual(view, v);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public View createBadgeView(ViewGroup container, int position) {
        ContainerProvider item = items.get(position);
        // Items of any other type are attached without binding.
        if (item instanceof FavouriteBadgesPresenter) {
            ((FavouriteBadgesPresenter) item).inflateAndBind(context, container, badgeState.getAchieved(), badges, isHighlighted, onBadgeClick);
        } else if (item instanceof OngoingBadgesRenderer) {
            ((OngoingBadgesRenderer) item).inflateContent(context, container, badgeState.getOngoing());
        }

        // The container that is added is also returned as the key.
        container.addView((View) item.getContainer());
        return (View) item.getContainer();
    }
}
