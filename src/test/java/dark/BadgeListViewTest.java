/*
 * Hands BadgeListView one badge of each of three types, then creates and binds a holder for each
 * position directly through the adapter. The checks confirm that each type gets the holder that
 * renders it, and that the load callback hears only from the full badge.
 */
package dark;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BadgeListViewTest {

    /**
     * Creates a holder for the item's view type with a throwaway parent and binds it straight
     * away. This yields the bound item view without any RecyclerView layout pass.
     */
    private RecyclerView.ViewHolder bindAt(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(list.getContext()), adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void eachBadgeIsShownByTheHolderOfItsType() {
        Application context = RuntimeEnvironment.getApplication();
        // AppCompat widgets in the badge layouts need an AppCompat theme to inflate.
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        BadgeListView view = new BadgeListView(context);
        List<String> loads = new ArrayList<>();
        // Logs "id=loaded" for each load report from a badge.
        view.setOnBadgeLoadStatus((id, loaded) -> {
            loads.add(id + "=" + loaded);
            return Unit.INSTANCE;
        });

        // The second badge passes text colour "#FFFFFF" and background "#00AA13"; the last
        // argument of each badge becomes its content description.
        view.setBadges(Arrays.asList(
                new SurgeBadge(BadgeViewType.SURGE_BADGE_STATIC, "1.5x", "surge price"),
                new TextWithBackgroundBadge(BadgeViewType.TEXT_WITH_BACKGROUND_BADGE, "t1", "Priority", "#FFFFFF", "#00AA13", "priority order"),
                new FullBadge(BadgeViewType.FULL_BADGE, "", "f1", "full badge")));

        RecyclerView list = view.findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        View surge = bindAt(list, 0).itemView;
        assertEquals("1.5x", ((TextView) surge.findViewById(R.id.surge)).getText().toString());
        assertEquals("surge price", surge.getContentDescription());
        View text = bindAt(list, 1).itemView;
        assertEquals("Priority", ((TextView) text.findViewById(R.id.badgeText)).getText().toString());
        // "#FFFFFF" is parsed with full alpha added, giving 0xFFFFFFFF.
        assertEquals(0xFFFFFFFF, ((TextView) text.findViewById(R.id.badgeText)).getCurrentTextColor());
        // A full badge without an image reports at once that it did not load.
        bindAt(list, 2);
        // The surge and text badges report nothing, so the list holds only the full badge's entry.
        assertEquals(Arrays.asList("f1=false"), loads);
    }
}
