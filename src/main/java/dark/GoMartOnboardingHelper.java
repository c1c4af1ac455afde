/*
 * Shows spotlight onboarding tooltips over cart views of the current activity, through the overlay
 * manager inherited from BookingOnboardingTooltips. Each public method builds onboarding steps
 * from fixed integer arguments and pairs each step with a view found by id and a
 * ResourcesDimension offset. It then wraps the targets in a tagged Spotlight and hands it to
 * SpotlightManager. When the inherited getActivity returns null, the methods do nothing.
 */
package dark;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GoMartOnboardingHelper extends BookingOnboardingTooltips {
   /**
    * Targets the single view with the given id; if the id is not found, the not-null check throws
    * before anything is shown.
    */
   public final void showViewCartOnboarding(int viewCartResId) {
      Activity activity = this.getActivity();
      if (activity != null) {
         OnboardingStep step = OnBoardingContentFactory.Companion.create(2131887920, 2131887919, com.obvaria.driver.car.R.drawable.onboarding_hand_thumb, 2131887918);
         View view = activity.findViewById(viewCartResId);
         Intrinsics.checkExpressionValueIsNotNull(view, "it.findViewById(viewCartResId)");
         // The offset here reads from the helper's own resources, while the edit-cart flow reads
         // from the activity's.
         Resources resources = this.getResources();
         OnBoardingOffset offset = (OnBoardingOffset)(new GoMartOnboardingHelper.ResourcesDimension(resources));
         // mask 8 leaves the fourth target argument at its default
         Spotlight.Target2 target = new Spotlight.Target2(view, step, offset, null, 8, null);
         // The tag marks this spotlight as the view-cart onboarding, and its target list has
         // exactly one entry.
         Spotlight spotlight = (new Spotlight.Builder()).setTag("onBoarding_gomart_view_cart").setTargets(CollectionsKt.listOf(target)).setActivity(activity).build();
         // mask 6 leaves both callbacks at their defaults
         SpotlightManager.show$default(this.getOverlayManager(), spotlight, null, null, 6, null);
      }
   }

   /**
    * Builds a two-step spotlight: the quantity-decrease view comes first, then the save view,
    * following the array order.
    */
   public final void showEditCartOnboarding(int quantityDecResId, int saveResId) {
      Activity activity = this.getActivity();
      if (activity != null) {
         // The quantity step comes from OnboardingPage with a fifth argument, unlike the save
         // step, which OnBoardingContentFactory builds from four.
         OnboardingStep quantityStep = OnboardingPage.Companion.create(2131887915, 2131887914, com.obvaria.driver.car.R.drawable.onboarding_hand_thumb, 2131887918, 2131888030);
         OnboardingStep saveStep = OnBoardingContentFactory.Companion.create(2131887917, 2131887916, com.obvaria.driver.car.R.drawable.onboarding_hand_thumb, 2131887918);
         Spotlight.Target2[] targets = new Spotlight.Target2[2];
         View quantityView = activity.findViewById(quantityDecResId);
         Intrinsics.checkExpressionValueIsNotNull(quantityView, "it.findViewById(quantityDecResId)");
         Resources quantityResources = activity.getResources();
         Intrinsics.checkExpressionValueIsNotNull(quantityResources, "it.resources");
         OnBoardingOffset quantityOffset = (OnBoardingOffset)(new GoMartOnboardingHelper.ResourcesDimension(quantityResources));
         targets[0] = new Spotlight.Target2(quantityView, quantityStep, quantityOffset, null, 8, null);
         View saveView = activity.findViewById(saveResId);
         Intrinsics.checkExpressionValueIsNotNull(saveView, "it.findViewById(saveResId)");
         Resources saveResources = activity.getResources();
         Intrinsics.checkExpressionValueIsNotNull(saveResources, "it.resources");
         OnBoardingOffset saveOffset = (OnBoardingOffset)(new GoMartOnboardingHelper.ResourcesDimension(saveResources));
         targets[1] = new Spotlight.Target2(saveView, saveStep, saveOffset, null, 8, null);
         // listOf keeps the array order, so the quantity target is spotlighted before the save
         // target.
         List targetList = CollectionsKt.listOf(targets);
         Spotlight spotlight = (new Spotlight.Builder()).setTag("onBoarding_gomart_edit_cart").setTargets(targetList).setActivity(activity).build();
         SpotlightManager.show$default(this.getOverlayManager(), spotlight, null, null, 6, null);
      }
   }

   public GoMartOnboardingHelper(Activity activity) {
      super(activity);
   }

   /**
    * Offset whose value is a pixel dimension looked up from the held resources.
    */
   static final class ResourcesDimension extends OnBoardingOffsetBase {
      private final Resources resources;

      public ResourcesDimension(Resources resources) {
         // Mask 3 leaves the first two base arguments at their defaults.
         super(0.0F, 0, 3, null);
         this.resources = resources;
      }

      @Override
      public float getOffset() {
         // Looked up again on every call rather than stored, and rounded to a whole pixel count by
         // getDimensionPixelSize before widening to float.
         return (float)this.resources.getDimensionPixelSize(2131165585);
      }
   }
}
