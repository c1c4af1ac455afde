/*
 * Remote-and-local implementation of the badge repository. Network calls go through BadgeApi: the
 * raw Response is unwrapped, then retried by RetryPolicy with a per-endpoint predicate, then
 * subscribed on the IO scheduler. Favourites are read from and written to FavouriteBadgesStore,
 * also on IO. Nothing runs until a caller subscribes.
 */
package dark;

import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class BadgeRepositoryImpl implements BadgeRepository2 {
  private final BadgeApi badgeApi;
  private final FavouriteBadgesStore favouriteBadgesStore;
  /**
   * HTTP 204 No Content, treated specially by both fetch methods.
   */
  private final int noContentCode;

  public BadgeRepositoryImpl(BadgeApi badgeApi, FavouriteBadgesStore favouriteBadgesStore) {
    this.badgeApi = badgeApi;
    this.favouriteBadgesStore = favouriteBadgesStore;
    this.noContentCode = 204;
  }

  @Override
  public Single<List<BadgeSummaryResponseItem>> fetchBadgesSummary(List<String> states,
      String type, Integer limit) {
    // Order matters here. The map runs before the retry, so errors thrown while unwrapping reach
    // the retry predicate too.
    Single single = badgeApi.getBadgesSummary(states, type, limit)
        .map((Function) new Function() {
          @Override
          public Object apply(Object o) {
            return extractSummaries((Response) o);
          }

          public final List extractSummaries(Response response) {
            List<BadgeSummaryResponseItem> list;
            // A 204 response yields an empty list rather than an error.
            if (response.code() == noContentCode) {
              list = CollectionsKt.emptyList();
            } else {
              Object o = response.body();
              // A missing body or a null badge list throws a NullPointerException, which fails the
              // Single.
              if (o == null) {
                Intrinsics.throwNpe();
              }
              list = ((ProfileBadgesSummaryResponse) o).getData()
                  .getBadges();
              if (list == null) {
                Intrinsics.throwNpe();
              }
            }
            return list;
          }
        }).compose(RetryPolicy.Companion.retry(RetryPolicy.DEFAULT, 0L, 0L, null, (Function1) SummaryRetryPredicate.INSTANCE, 7,
            null)).subscribeOn(Schedulers.io());
    Intrinsics.checkNotNullExpressionValue(single, "endpoint.getBadgesSummar\u2026scribeOn(Schedulers.io())");
    return single;
  }

  @Override
  public Single<BadgeDetailDataResponse> fetchBadgeDetails(String id) {
    Single single = badgeApi.getBadgeDetails(id)
        .map((Function) new Function() {
          @Override
          public Object apply(Object o) {
            return extractDetail((Response) o);
          }

          public final BadgeDetailDataResponse extractDetail(Response response) {
            BadgeDetailDataResponse detail;
            // Unlike the summary call, a 204 here is an error, because a detail must exist.
            if (response.code() == noContentCode) {
              throw new IllegalStateException("NO CONTENT");
            } else {
              Object o = response.body();
              if (o == null) {
                Intrinsics.throwNpe();
              }
              detail = ((ProfileBadgeDetailsResponse) o).getData();
              if (detail == null) {
                Intrinsics.throwNpe();
              }
              return detail;
            }
          }

        }).compose(RetryPolicy.Companion.retry(RetryPolicy.DEFAULT, 0L, 0L, null, (Function1) RetryOnNetworkErrorDetails.INSTANCE, 7,
            null)).subscribeOn(Schedulers.io());
    Intrinsics.checkNotNullExpressionValue(single, "endpoint.getBadgeDetails\u2026scribeOn(Schedulers.io())");
    return single;
  }

  @Override
  public Single<List<FavouriteProfileBadge>> getFavouriteBadges() {
    // Only the subscription is moved to IO. Results are delivered on whatever thread the store
    // emits on.
    Single<List<FavouriteProfileBadge>> single = favouriteBadgesStore.getAll()
        .subscribeOn(Schedulers.io());
    Intrinsics.checkNotNullExpressionValue(single, "favouriteBadgesDao.getFa\u2026scribeOn(Schedulers.io())");
    return single;
  }

  @Override
  public Completable saveFavourites(final List<FavouriteProfileBadge> badges) {
    // The work is deferred until subscription, and it runs once for each subscriber.
    Completable completable = Completable.fromCallable(new Callable<Object>() {
      @Override
      public Object call() {
        clearAndInsert();
        return Unit.INSTANCE;
      }

      public final void clearAndInsert() {
        // The store is cleared before inserting, so the saved list fully replaces the previous
        // favourites. If insertAll fails, the store is left empty.
        favouriteBadgesStore.clearAll();
        favouriteBadgesStore.insertAll(badges);
      }
    })
        .subscribeOn(Schedulers.io());
    Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromCallable\u2026scribeOn(Schedulers.io())");
    return completable;
  }

  @Override
  public Completable clearFavourites() {
    // The clear runs on IO, and only when the Completable is subscribed.
    Completable completable =
        Completable.fromCallable(new Callable<Object>() {
          @Override
          public Object call() {
            clear();
            return Unit.INSTANCE;
          }

          public final void clear() {
            favouriteBadgesStore.clearAll();
          }
        })
            .subscribeOn(Schedulers.io());
    Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromCallable\u2026scribeOn(Schedulers.io())");
    return completable;
  }
}
