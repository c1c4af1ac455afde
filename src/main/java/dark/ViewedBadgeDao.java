/*
 * Reactive access to the viewed badge ids: add, clear and read all.
 */
package dark;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface ViewedBadgeDao {
    Completable insert(ViewedBadge... viewedBadges);

    Completable deleteAll();

    Single<List<ViewedBadge>> getAll();
}
