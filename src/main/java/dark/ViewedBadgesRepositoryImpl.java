package dark;

import java.util.List;

/**
 * Viewed-badge store backed by ViewedBadgeDao. Each method forwards to one DAO call.
 */
public final class ViewedBadgesRepositoryImpl implements ViewedBadgesStore {
  private final ViewedBadgeDao viewedBadgesDao;

  public ViewedBadgesRepositoryImpl(ViewedBadgeDao viewedBadgesDao) {
    this.viewedBadgesDao = viewedBadgesDao;
  }

  @Override
  public crc<List<ViewedBadge>> getViewedBadges() {
    crc<List<ViewedBadge>> single = viewedBadgesDao.getAll()
        .ɩ(cwz.ι());
    czF.ı(single, "viewedBadgesDao.retrieve\u2026scribeOn(Schedulers.io())");
    return single;
  }

  /**
   * Records a single badge id as viewed. Repeated calls with the same id are handled by the DAO.
   */
  @Override
  public cqv addViewedBadge(ViewedBadge badge) {
    cqv completable = viewedBadgesDao.insert(badge)
        .ı(cwz.ι());
    czF.ı(completable, "viewedBadgesDao.addViewe\u2026scribeOn(Schedulers.io())");
    return completable;
  }

  @Override
  public cqv clearViewedBadges() {
    cqv completable =
        viewedBadgesDao.deleteAll()
            .ı(cwz.ι());
    czF.ı(completable, "viewedBadgesDao.clearAll\u2026scribeOn(Schedulers.io())");
    return completable;
  }
}
