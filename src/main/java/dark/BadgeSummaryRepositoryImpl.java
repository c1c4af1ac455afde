/*
 * Builds lists of badge summaries by asking a badge repository for given status keys and mapping
 * each result with a fixed mapper. Some lists are then zipped with the viewed badges held in a
 * separate store. Favourites are read from storage; when none are stored, they are seeded from
 * achieved badges and written back before being returned. Every operation hands back an RxJava
 * Single or Completable built from these two collaborators.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeSummaryRepositoryImpl implements BadgeSummaryRepository {
  private final BadgeRepository2 badgeRepository;
  private final ViewedBadgesStore viewedBadgesStore;

  public BadgeSummaryRepositoryImpl(BadgeRepository2 badgeRepository2, ViewedBadgesStore viewedBadgesStore) {
    this.badgeRepository = badgeRepository2;
    this.viewedBadgesStore = viewedBadgesStore;
  }

  @Override
  public Single<List<BadgeSummary>> getInProgressBadgeSummaryList(BadgeCategory category,
      Integer limit) {
    // Ongoing and eligible badges are requested together in one call under the caller's category
    // key and limit; category must be non-null because getKey is called on it directly.
    Single single = badgeRepository
        .fetchBadgesSummary(CollectionsKt.listOf(new String[]{BadgeStatus.ONGOING.getKey(), BadgeStatus.ELIGIBLE.getKey()}),
            category.getKey(), limit)
        .map((Function) OngoingBadgeMapper.INSTANCE);
    // Throws if the mapped chain came back null, so callers never receive a null Single.
    Intrinsics.checkNotNullExpressionValue(single, "profileBadgesRepo.getPro\u2026      }\n                }");
    return single;
  }

  @Override
  public Single<List<BadgeSummary>> getInProgressBadgeSummaryListWithNewLabel(BadgeCategory category,
      Integer limit) {
    return zipWithViewedState(getInProgressBadgeSummaryList(category, limit),
        viewedBadgesStore.getViewedBadges());
  }

  @Override
  public Single<List<BadgeSummary>> getAchievedBadgeSummaryList(Integer limit) {
    // Only the achieved status key is sent, and null is passed where the other methods pass a
    // category key; the limit goes through unchanged.
    Single single = badgeRepository
        .fetchBadgesSummary(CollectionsKt.listOf(BadgeStatus.ACHIEVED.getKey()), null, limit)
        .map((Function) AchievedBadgeSummaryMapper.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(single, "profileBadgesRepo.getPro\u2026ToBadgeSummary(false) } }");
    return single;
  }

  @Override
  public Single<List<BadgeSummary>> getFavouriteBadgeSummaryList(final int limit) {
    // The stored favourites decide the branch: a non-empty list is mapped as it is, while an empty
    // list leads to seeding from achieved badges.
    Single single = badgeRepository.getFavouriteBadges().flatMap((Function) new Function() {
      @Override
      public Object apply(Object o) {
        return flatMapFavourites((List) o);
      }

      public final Single flatMapFavourites(List list) {
        Single branch;
        // With no stored favourites and limit 3, up to 3 achieved badges are fetched, trimmed,
        // saved as favourites and then emitted.
        if (list.isEmpty()) {
          branch = getAchievedBadgeSummaryList(
              Integer.valueOf(limit)).flatMap(
              new Function() {
                @Override
                public Object apply(Object o) {
                  return takeAndSave((List) o);
                }

                public final Single takeAndSave(List list1) {
                  // take keeps at most limit items; if 5 arrive and limit is 3, items 0 to 2
                  // remain, fewer than 3 pass through whole, and a negative limit makes take
                  // throw.
                  List list2 = CollectionsKt.take((Iterable) list1, limit);
                  // andThen holds back the list until saving completes, so a failed save turns
                  // into an error and no list is emitted.
                  return saveFavouriteBadges(list2).andThen(Single.just((Object) list2));
                }
              }
          );
        } else {
          Iterable iterable = (Iterable) list;
          // The list is presized to the input's size, or to 10 when the input is not a Collection.
          Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
          for (FavouriteProfileBadge badge : (Iterable<FavouriteProfileBadge>) iterable) {
            // Each stored favourite is converted in stored order; no limit is applied on this
            // branch.
            collection.add(BadgeMapperKt.toDetailFromSummary(badge));
          }
          branch = Single.just((Object) (List) collection);
        }
        return branch;
      }
    });
    Intrinsics.checkNotNullExpressionValue(single, "profileBadgesRepo.getFav\u2026      }\n                }");
    return single;
  }

  @Override
  public Completable saveFavouriteBadges(List<BadgeSummary> list) {
    Iterable<BadgeSummary> iterable = list;
    Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    // The running index becomes each badge's position: the first item is saved with 0, the second
    // with 1, and an empty list saves an empty list.
    int i = 0;
    for (Object o : iterable) {
      int i1 = i + 1;
      // The index only goes negative after int overflow, and then this call throws instead of
      // saving a wrong position.
      if (i < 0) {
        CollectionsKt.throwIndexOverflow();
      }
      collection.add(BadgeMapperKt.toSummary((BadgeSummary) o, i));
      i = i1;
    }
    List list1 = (List) collection;
    return badgeRepository.saveFavourites(list1);
  }

  @Override
  public Completable clearFavourites() {
    return badgeRepository.clearFavourites();
  }

  @Override
  public Completable clearViewedBadges() {
    return viewedBadgesStore.clearViewedBadges();
  }

  private final Single<List<BadgeSummary>> zipWithViewedState(
      Single<List<BadgeSummary>> single, Single<List<ViewedBadge>> viewed) {
    // Waits for both sources and merges their values with BadgeListMerger; an error from either
    // one fails the result.
    Single zipped = Single.zip((SingleSource) single, (SingleSource) viewed, (BiFunction) BadgeListMerger.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(zipped, "Single.zip(profileBadgeS\u2026ryList\n                })");
    return zipped;
  }

  @Override
  public Single<BadgeDetailBase> getBadgeDetail(String id, BadgeStatus status) {
    // The mapper is built with the caller's status, so the same fetched details can map
    // differently depending on the status passed in.
    Single single = badgeRepository.fetchBadgeDetails(id).map((Function) new BadgeDetailMapper(status));
    Intrinsics.checkNotNullExpressionValue(single, "profileBadgesRepo.getBad\u2026eDetail\n                }");
    return single;
  }

  @Override
  public Completable markBadgeViewed(String id) {
    return viewedBadgesStore.addViewedBadge(new ViewedBadge(id));
  }

  @Override
  public Single<List<BadgeSummary>> getBadgeSummaryListWithViewedState(
      List<BadgeSummary> list) {
    // Wraps a list the caller already has, so it gets the same viewed-state merge without any
    // fetch.
    Single single = Single.just((Object) list);
    Intrinsics.checkNotNullExpressionValue(single, "Single.just(badgeSummaryList)");
    return zipWithViewedState(single, viewedBadgesStore.getViewedBadges());
  }
}
