/*
 * Implements ViewedBadgesStore over a ViewedBadgeDao. Each read, insert or delete is subscribed on
 * the IO scheduler. Nothing runs until subscription.
 */
package dark;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class ViewedBadgesRepositoryImpl implements ViewedBadgesStore {
  private final ViewedBadgeDao viewedBadgesDao;

  public ViewedBadgesRepositoryImpl(ViewedBadgeDao viewedBadgesDao) {
    this.viewedBadgesDao = viewedBadgesDao;
  }

  @Override
  public Single<List<ViewedBadge>> getViewedBadges() {
    // Only subscription is moved to IO, so downstream operators run on the thread where the DAO
    // emits.
    Single<List<ViewedBadge>> single = viewedBadgesDao.getAll()
        .subscribeOn(Schedulers.io());
    Intrinsics.checkNotNullExpressionValue(single, "viewedBadgesDao.retrieve\u2026scribeOn(Schedulers.io())");
    return single;
  }

  @Override
  public Completable addViewedBadge(ViewedBadge badge) {
    // Each subscription runs its own insert, and the result of inserting a duplicate depends on
    // the DAO.
    Completable completable = viewedBadgesDao.insert(badge)
        .subscribeOn(Schedulers.io());
    Intrinsics.checkNotNullExpressionValue(completable, "viewedBadgesDao.addViewe\u2026scribeOn(Schedulers.io())");
    return completable;
  }

  @Override
  public Completable clearViewedBadges() {
    // Deletes every viewed badge, so all marketplace summaries count as unviewed again in
    // BadgeListMerger.
    Completable completable =
        viewedBadgesDao.deleteAll()
            .subscribeOn(Schedulers.io());
    Intrinsics.checkNotNullExpressionValue(completable, "viewedBadgesDao.clearAll\u2026scribeOn(Schedulers.io())");
    return completable;
  }
}
