/*
 * Declares a view that shows a list of AchievedProfileBadge items, using a given Context.
 */
package dark;

import android.content.Context;

import java.util.List;

public interface PriceEditReasonsView extends ContainerProvider {

    void showReasonsList(Context context, List<AchievedProfileBadge> list);
}
