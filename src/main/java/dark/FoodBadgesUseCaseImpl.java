/*
 * Produces a booking's badge list as a Single. The summary badges from buildSummaryBadges are
 * computed when the Single is subscribed, and when the dynamic_badge_bid_screen toggle is on, the
 * badges held in the booking's sections are appended after them. BadgeFactory turns each source
 * value into a BadgeModel. The access$ static methods let the anonymous Function call the private
 * helpers.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FoodBadgesUseCaseImpl implements IncomeItemsProvider {
  public FoodBadgesUseCaseImpl(final FeatureToggles featureToggles, final BadgeFactory badgeMapper) {
    this.featureToggles = featureToggles;
    this.badgeMapper = badgeMapper;
  }

  @Override
  public Single<List<BadgeModel>> fetchIncomeItems(final BookingDetailsModel booking) {
    // fromCallable defers the work to subscription time, so it runs on whatever scheduler the
    // caller subscribes on, and an exception from the factory becomes an error signal instead of a
    // throw here.
    Single<List<BadgeModel>> single =
        Single.fromCallable(
                new Callable<List<BadgeModel>>() {
                  @Override
                  public List<BadgeModel> call() {
                    return FoodBadgesUseCaseImpl.this.buildSummaryBadges(booking);
                  }
                })
            .map(
                new Function<List<BadgeModel>, List<BadgeModel>>() {
                  // The toggle is read per emission, not when fetchIncomeItems is called.
                  @Override
                  public List<BadgeModel> apply(List<BadgeModel> list) {
                    // Badges carried by the booking itself are appended only when the toggle is on
                    return FoodBadgesUseCaseImpl.access$isDynamicBadgeEnabled(FoodBadgesUseCaseImpl.this)
                        ? CollectionsKt.plus(
                            (Collection<BadgeModel>) list,
                            (Iterable<BadgeModel>) FoodBadgesUseCaseImpl.access$mapBookingBadges(
                                FoodBadgesUseCaseImpl.this, booking))
                        : list;
                  }
                });
    Intrinsics.checkExpressionValueIsNotNull(
        single,
        "Single.fromCallable {\n  \u2026s\n            }\n        }");
    return single;
  }

  private final boolean isDynamicBadgeEnabled() {
    return featureToggles.isEnabled("dynamic_badge_bid_screen");
  }

  /**
   * Walks sections, then badge data, then the list, and any of these may be null; a missing level
   * yields an empty list. Example: three Badge items give three BadgeModels in the same order.
   */
  private final List<BadgeModel> mapBookingBadges(final BookingDetailsModel booking) {
    List<BadgeModel> arrayList = new ArrayList<>();
    SectionEntity sections = booking.getSections();
    if (sections != null) {
      BadgeData badgeData = sections.getBadges();
      if (badgeData != null) {
        List<Badge> list = badgeData.getBadges();
        if (list != null) {
          Iterable<Badge> iterable = list;
          Collection arrayList2 = (Collection) new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
          for (Badge item : iterable) {
            arrayList2.add(arrayList.add(badgeMapper.parse(item)));
          }
          return arrayList;
        }
      }
    }
    CollectionsKt.emptyList();
    return arrayList;
  }

  /**
   * The order is fixed: a reward points badge when points are above zero, a surge badge when
   * dynamic surge is on, and a restaurant badge when a badge URL is present. Numbers are passed as
   * their String.valueOf text. Example: positive points, surge off and a URL give two badges.
   */
  public final List<BadgeModel> buildSummaryBadges(final BookingDetailsModel booking) {
    List<BadgeModel> arrayList = new ArrayList<>();
    int i = (booking.getRewardPoints() > 0 ? 1 : 0);
    if (i != 0) {
      arrayList.add(badgeMapper.rewardPointBadge(String.valueOf(booking.getRewardPoints())));
    }
    boolean isDynamicSurgeEnabled = booking.isDynamicSurgeEnabled();
    if (isDynamicSurgeEnabled) {
      arrayList.add(
          badgeMapper.surgeBadge(String.valueOf(booking.getDynamicSurgeFactor())));
    }
    if (booking.getBadgeUrl() != null) {
      arrayList.add(badgeMapper.restaurantBadge(booking.getBadgeUrl()));
    }
    return arrayList;
  }

  private final FeatureToggles featureToggles;
  private final BadgeFactory badgeMapper;

  public static final boolean access$isDynamicBadgeEnabled(FoodBadgesUseCaseImpl useCase) {
    return useCase.isDynamicBadgeEnabled();
  }

  public static final List access$mapBookingBadges(FoodBadgesUseCaseImpl useCase, BookingDetailsModel booking) {
    return useCase.mapBookingBadges(booking);
  }
}
