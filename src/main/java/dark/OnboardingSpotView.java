/*
 * Shows an onboarding spotlight tagged onboarding_lms_modules over the held activity. showSpot
 * gathers up to two targets: a view found by id in the activity and a child found by tag inside a
 * container. Each target pairs its view with content built from fixed numbers and an illustration
 * looked up through IllustrationLoader. The finished spotlight goes to the SpotlightManager
 * instance obtained for the activity in the constructor.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class OnboardingSpotView extends ActivityHolder {
  private final SpotlightManager preferences;

  public OnboardingSpotView(Activity activity) {
    super(activity);
    preferences = SpotlightManager.Companion.getInstance((Context) activity);
  }

  public final void showSpot(int targetViewId, int containerViewId, String tag) {
    Activity activity = this.getActivity();
    // With no activity held, nothing is built or shown.
    if (activity != null) {
      List<Spotlight.Target2> targets = (List) (new ArrayList());
      View targetView = activity.findViewById(targetViewId);
      if (targetView != null) {
        SpotlightViewUtils.addIfVisible(targets, targetView, this.buildSpotTarget(targetView, this.buildCustomerSpot(activity)));
      }

      // Looked up apart from the first target, so either may be missing; the spotlight is still
      // built and shown even if the list ends up empty.
      View childView = SpotlightViewUtils.findChildByTag(activity, containerViewId, tag);
      if (childView != null) {
        SpotlightViewUtils.addIfVisible(targets, childView, this.buildInfoTarget(childView, this.buildInfoSpot(activity)));
      }

      Spotlight spotlight = (new Spotlight.Builder()).setTargets(targets).setTag("onboarding_lms_modules").setActivity(activity).build();
      // Default-argument call: mask 6 leaves the last two parameters at their defaults.
      SpotlightManager.show$default(preferences, spotlight, null, null, 6, null);
    }
  }

  private final OnboardingStep buildCustomerSpot(Activity activity) {
    // The illustration id reaches this local only through the callback; create reads it right
    // after loadIllustrationResId returns, so a callback that fires later leaves 0 in the content.
    Ref.IntRef landingPageImageRes = new Ref.IntRef();
    landingPageImageRes.element = 0;
    IllustrationLoader.INSTANCE.loadIllustrationResId((Context) activity, SpotIllustration.COMMON_MINI_SPOT_ONBOARDING_NEWS, (Function1) (new Function1() {
      @Override
      public Object invoke(Object value) {
        this.invoke(((Number) value).intValue());
        return Unit.INSTANCE;
      }

      public final void invoke(int it) {
        landingPageImageRes.element = it;
      }
    }));
    return OnBoardingContentFactory.Companion.create(2131887594, 2131887593, landingPageImageRes.element, 2131887588);
  }

  private final Spotlight.Target2 buildSpotTarget(View destinationView, OnboardingStep spot) {
    // Mask 3 leaves both offset parameters at their defaults, and mask 8 does the same for the
    // fourth Target2 parameter.
    return new Spotlight.Target2(destinationView, spot, (OnBoardingOffset) (new OnBoardingOffsetBase(0.0F, 0, 3, null)), null, 8, null);
  }

  private final OnboardingStep buildInfoSpot(Activity activity) {
    // Same callback pattern as buildCustomerSpot, with the customer-info illustration and its own
    // fixed numbers.
    Ref.IntRef landingPageImageRes = new Ref.IntRef();
    landingPageImageRes.element = 0;
    IllustrationLoader.INSTANCE.loadIllustrationResId((Context) activity, SpotIllustration.COMMON_MINI_SPOT_ONBOARDING_CUSTOMER_INFO, (Function1) (new Function1() {
      @Override
      public Object invoke(Object value) {
        this.invoke(((Number) value).intValue());
        return Unit.INSTANCE;
      }

      public final void invoke(int it) {
        landingPageImageRes.element = it;
      }
    }));
    return OnBoardingContentFactory.Companion.create(2131887592, 2131887591, landingPageImageRes.element, 2131887587);
  }

  /**
   * Same shape as buildSpotTarget; only the view and content differ.
   */
  private final Spotlight.Target2 buildInfoTarget(View destinationView, OnboardingStep spot) {
    return new Spotlight.Target2(destinationView, spot, (OnBoardingOffset) (new OnBoardingOffsetBase(0.0F, 0, 3, null)), null, 8, null);
  }
}
