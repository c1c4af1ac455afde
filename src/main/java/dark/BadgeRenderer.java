/*
 * Contract for something that draws in-progress badges into a container.
 */
package dark;

import android.content.Context;

import java.util.List;

public interface BadgeRenderer extends ContainerProvider {
    void renderBadges(Context context, List<OngoingProfileBadge> list);
}
