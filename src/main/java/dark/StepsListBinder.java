/*
 * Binds a list of achieved badges to an ExpandableGridView through a BadgeShareAdapter and marks
 * the grid expanded, all inside the constructor; the object keeps no state.
 */
package dark;

import android.content.Context;
import android.widget.ListAdapter;

import java.util.List;

public final class StepsListBinder {

    public StepsListBinder(Context context, List<AchievedProfileBadge> badgeList, ExpandableGridView badgeGrid) {
        badgeGrid.setAdapter((ListAdapter) new BadgeShareAdapter(context, badgeList));
        badgeGrid.setExpanded(true);
    }
}
