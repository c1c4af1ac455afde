/*
 * Shows a one-step spotlight onboarding over the booking fees view of the held activity.
 * showOnboarding builds the step content and finds the target view by id. It offsets the target
 * with BookingFeesSpacing and hands a spotlight tagged "onboarding_booking_summary_fees" to the
 * SpotlightManager. OnboardingFeesPresenter checks that same tag to tell whether the onboarding
 * was shown.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BookingFeesOnboardingView extends ActivityHolder {
    private final Resources resources;

    private final SpotlightManager onboardingController;

   public final void showOnboarding(int bookingFeesId) {
      Activity it = this.getActivity();
      // With no activity held, nothing is shown and no error is raised.
      if(it != null) {
         OnboardingStep step = OnBoardingContentFactory.Companion.create(2131887868, 2131887867,
                 com.obvaria.driver.car.R.drawable.ic_onboarding_booking_fees, 2131887911);
         View view = it.findViewById(bookingFeesId);
         // Throws if the id is not in the activity's view tree, so the caller must pass an id
         // present in the current layout.
         Intrinsics.checkExpressionValueIsNotNull(view, "it.findViewById(bookingFeesId)");
         Resources resources = this.resources;
         Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
         OnBoardingOffset offset = (OnBoardingOffset)(new BookingFeesSpacing(resources));
         List targets = CollectionsKt.listOf(new Spotlight.Target2(view, step, offset, null, 8, null));
         Spotlight spotlight = (new Spotlight.Builder()).setTag("onboarding_booking_summary_fees").setTargets(targets)
                 .setActivity(it).build();
         SpotlightManager.show$default(this.onboardingController, spotlight, null, null, 6, null);
      }

   }

      public BookingFeesOnboardingView( Activity activity)
  {
      super(activity);
      this.onboardingController = SpotlightManager.Companion.getInstance((Context)activity);
      this.resources = activity.getResources();
   }
}
