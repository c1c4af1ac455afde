package dark;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Calls the badge API and the favourites store. A 204 response is treated differently for
 * summaries and for details.
 */
public final class BadgeRepositoryImpl implements BadgeRepository2 {
  private final BadgeApi badgeApi;
  private final FavouriteBadgesStore favouriteBadgesStore;
  private final int noContentCode;

  public BadgeRepositoryImpl(BadgeApi badgeApi, FavouriteBadgesStore favouriteBadgesStore) {
    this.badgeApi = badgeApi;
    this.favouriteBadgesStore = favouriteBadgesStore;
    // HTTP 204 No Content.
    this.noContentCode = 204;
  }

  @Override
  public crc<List<BadgeSummaryResponseItem>> fetchBadgesSummary(List<String> states,
      String type, Integer limit) {
    crc single = badgeApi.getBadgesSummary(states, type, limit)
        .ı((crB) new crB() {
          @Override
          public Object apply(Object o) {
            return extractSummaries((cJv) o);
          }

          public final List extractSummaries(cJv response) {
            List<BadgeSummaryResponseItem> list;
            // A 204 means there are no badges, so an empty list is returned instead of reading a
            // body.
            if (response.ɩ() == noContentCode) {
              list = cxz.ɩ();
            } else {
              Object o = response.і();
              if (o == null) {
                czF.ı();
              }
              list = ((ProfileBadgesSummaryResponse) o).getData()
                  .getSummaries();
              if (list == null) {
                czF.ı();
              }
            }
            return list;
          }
        }).Ι(RetryPolicy.Companion.retry(RetryPolicy.DEFAULT, 0L, 0L, null, (cyT) RetryOnNetworkError.INSTANCE, 7,
            null)).ɩ(cwz.ι());
    czF.ı(single, "endpoint.getBadgesSummar\u2026scribeOn(Schedulers.io())");
    return single;
  }

  @Override
  public crc<BadgeDetailDataResponse> fetchBadgeDetails(String id) {
    crc single = badgeApi.getBadgeDetails(id)
        .ı((crB) new crB() {
          @Override
          public Object apply(Object o) {
            return extractDetail((cJv) o);
          }

          public final BadgeDetailDataResponse extractDetail(cJv response) {
            BadgeDetailDataResponse detail;
            // A detail has no meaningful empty value, so a 204 fails with "NO CONTENT" rather than
            // returning something.
            if (response.ɩ() == noContentCode) {
              throw new IllegalStateException("NO CONTENT");
            } else {
              Object o = response.і();
              if (o == null) {
                czF.ı();
              }
              detail = ((ProfileBadgeDetailsResponse) o).getData();
              if (detail == null) {
                czF.ı();
              }
              return detail;
            }
          }

        }).Ι(RetryPolicy.Companion.retry(RetryPolicy.DEFAULT, 0L, 0L, null, (cyT) RetryOnNetworkErrorDetails.INSTANCE, 7,
            null)).ɩ(cwz.ι());
    czF.ı(single, "endpoint.getBadgeDetails\u2026scribeOn(Schedulers.io())");
    return single;
  }

  @Override
  public crc<List<FavouriteProfileBadge>> getFavouriteBadges() {
    crc<List<FavouriteProfileBadge>> single = favouriteBadgesStore.getAll()
        .ɩ(cwz.ι());
    czF.ı(single, "favouriteBadgesDao.getFa\u2026scribeOn(Schedulers.io())");
    return single;
  }

  /**
   * Replaces all favourites: the old entries are cleared first, then the new ones inserted. If the
   * insert fails after the clear, the store is left empty.
   */
  @Override
  public cqv saveFavourites(final List<FavouriteProfileBadge> badges) {
    cqv completable = cqv.Ι(new Callable<Object>() {
      @Override
      public Object call() {
        clearAndInsert();
        return cxj.ı;
      }

      public final void clearAndInsert() {
        favouriteBadgesStore.clearAll();
        favouriteBadgesStore.insertAll(badges);
      }
    })
        .ı(cwz.ι());
    czF.ı(completable, "Completable.fromCallable\u2026scribeOn(Schedulers.io())");
    return completable;
  }

  @Override
  public cqv clearFavourites() {
    cqv completable =
        cqv.Ι(new Callable<Object>() {
          @Override
          public Object call() {
            clear();
            return cxj.ı;
          }

          public final void clear() {
            favouriteBadgesStore.clearAll();
          }
        })
            .ı(cwz.ι());
    czF.ı(completable, "Completable.fromCallable\u2026scribeOn(Schedulers.io())");
    return completable;
  }
}
