/*
 * Extends CashPreferencePresenter with a hail section step for onboarding and with analytics for
 * chosen hail places. Every constructor argument except the tracker goes to the parent.
 */
package dark;

import com.obvaria.driver.car.R;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class QuickViewListProvider extends CashPreferencePresenter {
  private final DriverAnalyticsTracker tracker;
  /**
   * False until enableHailTip is called. It is read on each onboarding() call, so toggling it
   * changes only lists built afterwards.
   */
  private boolean showHailTip;

  public QuickViewListProvider(DriverAnalyticsTracker tracker,
      CashTierInteractor cashTierInteractor,
      PerformanceService performanceUseCase, DriverStatusStore2 driverStatusStore2,
      DriverSessionRepository configUseCase, DriverStatusController controller,
      QuickViewOnBoardingDisplay onBoardingDisplay, PerformanceRequester analytics,
      FeatureToggles featureFlags, QuickViewItemSource itemsSource) {
    super(cashTierInteractor, performanceUseCase, driverStatusStore2, configUseCase, controller,
        onBoardingDisplay, analytics, featureFlags, itemsSource);
    this.tracker = tracker;
  }

  @Override
  protected List<QuickViewOnBoardingModel> onboarding() {
    PageContent cardModel = new PageContent(2131887997, 2131887996,
        R.drawable.onboarding_hand_point_up, 2131887968, 2131888030);
    List hailSpotlight = CollectionsKt.listOf(
        new QuickViewOnBoardingModel(R.id.hail_section, cardModel));
    List<QuickViewOnBoardingModel> steps;
    // The hail step is appended after the parent's steps, so it comes last; addAll needs the
    // parent's list to accept additions.
    if (showHailTip) {
      steps = super.onboarding();
      steps.addAll((Collection) hailSpotlight);
    } else {
      steps = super.onboarding();
    }

    return steps;
  }

  public final void trackResult(HailInformation place) {
    // A null place sends nothing. A place without a name is tracked with an empty name and its id.
    if (place != null) {
      DriverAnalyticsTracker analyticsTracker = tracker;
      String placeName = place.getPlaceName();
      if (placeName == null) {
        placeName = "";
      }

      analyticsTracker.trackQuickview(placeName, place.getPlaceId());
    }

  }

  public final void enableHailTip() {
    showHailTip = true;
  }

  public final void disableHailTip() {
    showHailTip = false;
  }
}
