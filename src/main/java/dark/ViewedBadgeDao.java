package dark;

import java.util.List;

/**
 * Reads and writes the viewed_badges table.
 */
public interface ViewedBadgeDao {
    RxCompletable insert(ViewedBadge... viewedBadges);

    RxCompletable deleteAll();

    Single<List<ViewedBadge>> getAll();
}
