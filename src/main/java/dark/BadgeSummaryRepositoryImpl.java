package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Maps raw badge responses into BadgeSummary lists and adds the locally stored favourite and
 * viewed state.
 */
public final class BadgeSummaryRepositoryImpl implements BadgeSummaryRepository {
  private final BadgeRepository2 badgeRepository;
  private final ViewedBadgesStore viewedBadgesStore;

  public BadgeSummaryRepositoryImpl(BadgeRepository2 badgeRepository2, ViewedBadgesStore viewedBadgesStore) {
    this.badgeRepository = badgeRepository2;
    this.viewedBadgesStore = viewedBadgesStore;
  }

  /**
   * Asks for both ONGOING and ELIGIBLE states in one request. A null category throws, because
   * getKey() is called on it.
   */
  @Override
  public crc<List<BadgeSummary>> getInProgressBadgeSummaryList(BadgeCategory category,
      Integer limit) {
    crc single = badgeRepository
        .fetchBadgesSummary(cxz.ι(new String[]{BadgeStatus.ONGOING.getKey(), BadgeStatus.ELIGIBLE.getKey()}),
            category.getKey(), limit)
        .ı((crB) OngoingBadgeMapper.INSTANCE);
    czF.ı(single, "profileBadgesRepo.getPro\u2026      }\n                }");
    return single;
  }

  /**
   * Same list as getInProgressBadgeSummaryList, merged with viewed badges so unseen marketplace
   * badges get the new flag.
   */
  @Override
  public crc<List<BadgeSummary>> getInProgressBadgeSummaryListWithNewLabel(BadgeCategory category,
      Integer limit) {
    return zipWithViewedState(getInProgressBadgeSummaryList(category, limit),
        viewedBadgesStore.getViewedBadges());
  }

  /**
   * Only the ACHIEVED state is requested, with no category filter.
   */
  @Override
  public crc<List<BadgeSummary>> getAchievedBadgeSummaryList(Integer limit) {
    crc single = badgeRepository
        .fetchBadgesSummary(cxz.ɩ(BadgeStatus.ACHIEVED.getKey()), null, limit)
        .ı((crB) AchievedBadgeMapper.INSTANCE);
    czF.ı(single, "profileBadgesRepo.getPro\u2026ToBadgeSummary(false) } }");
    return single;
  }

  /**
   * Stored favourites take priority. With none stored, achieved badges fetched with the same limit
   * are used instead.
   */
  @Override
  public crc<List<BadgeSummary>> getFavouriteBadgeSummaryList(final int limit) {
    crc single = badgeRepository.getFavouriteBadges().ǃ((crB) new crB() {
      @Override
      public Object apply(Object o) {
        return flatMapFavourites((List) o);
      }

      public final crc flatMapFavourites(List list) {
        crc branch;
        if (list.isEmpty()) {
          branch = getAchievedBadgeSummaryList(
              Integer.valueOf(limit)).ı(
              new crB() {
                @Override
                public Object apply(Object o) {
                  return takeAndSave((List) o);
                }

                public final List takeAndSave(List list1) {
                  List list2 = cxz.ı((Iterable) list1, limit);
                  saveFavouriteBadges(list2);
                  return list2;
                }
              }
          );
        } else {
          // Stored favourites are mapped one to one, in stored order.
          Iterable iterable = (Iterable) list;
          Collection collection = new ArrayList(cxz.ɩ(iterable, 10));
          for (FavouriteProfileBadge badge : (Iterable<FavouriteProfileBadge>) iterable) {
            collection.add(BadgeMapperKt.toDetailFromSummary(badge));
          }
          branch = crc.Ι((Object) (List) collection);
        }
        return branch;
      }
    });
    czF.ı(single, "profileBadgesRepo.getFav\u2026      }\n                }");
    return single;
  }

  /**
   * Each summary is stored with its zero-based position. For example, the third item gets 2, which
   * records the order.
   */
  @Override
  public cqv saveFavouriteBadges(List<BadgeSummary> list) {
    Iterable<BadgeSummary> iterable = list;
    Collection collection = new ArrayList(cxz.ɩ(iterable, 10));
    int i = 0;
    for (Object o : iterable) {
      int i1 = i + 1;
      // i is negative only after int overflow past Integer.MAX_VALUE items.
      if (i < 0) {
        cxz.ǃ();
      }
      collection.add(BadgeMapperKt.toSummary((BadgeSummary) o, i));
      i = i1;
    }
    List list1 = (List) collection;
    return badgeRepository.saveFavourites(list1);
  }

  @Override
  public cqv clearFavourites() {
    return badgeRepository.clearFavourites();
  }

  @Override
  public cqv clearViewedBadges() {
    return viewedBadgesStore.clearViewedBadges();
  }

  /**
   * Waits for both sources and merges them with BadgeListMerger. An error in either source fails
   * the result.
   */
  private final crc<List<BadgeSummary>> zipWithViewedState(
      crc<List<BadgeSummary>> single, crc<List<ViewedBadge>> viewed) {
    crc zipped = crc.ǃ((crg) single, (crg) viewed, (crt) BadgeListMerger.INSTANCE);
    czF.ı(zipped, "Single.zip(profileBadgeS\u2026ryList\n                })");
    return zipped;
  }

  /**
   * status chooses how the detail is mapped. A response that lacks the expected state fails with
   * IllegalStateException.
   */
  @Override
  public crc<BadgeDetailBase> getBadgeDetail(String id, BadgeStatus status) {
    crc single = badgeRepository.fetchBadgeDetails(id).ı((crB) new BadgeDetailMapper(status));
    czF.ı(single, "profileBadgesRepo.getBad\u2026eDetail\n                }");
    return single;
  }

  @Override
  public cqv markBadgeViewed(String id) {
    return viewedBadgesStore.addViewedBadge(new ViewedBadge(id));
  }

  /**
   * Wraps an already loaded list so it gets the same viewed-state merge as the fetched lists.
   */
  @Override
  public crc<List<BadgeSummary>> getBadgeSummaryListWithViewedState(
      List<BadgeSummary> list) {
    crc single = crc.Ι((Object) list);
    czF.ı(single, "Single.just(badgeSummaryList)");
    return zipWithViewedState(single, viewedBadgesStore.getViewedBadges());
  }
}
