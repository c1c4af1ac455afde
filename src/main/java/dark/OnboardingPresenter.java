/*
 * Turns a list of quick-view onboarding steps into spotlight overlays on the held activity and
 * shows each flag's overlays only until they are marked seen. showOnboardingOverlays reads
 * shown-flags from the shared SpotlightManager to pick the steps still due. buildOverlayModels
 * pairs each step's view with its page content. The completion callback writes the flags back so
 * later calls skip what was already seen.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class OnboardingPresenter extends ActivityHolder {
   /**
    * Shared flag store, read before overlays are built and written when the spotlight completes.
    */
   private final SpotlightManager flagStore;

   public OnboardingPresenter(Activity activity) {
      super(activity);
      this.flagStore = SpotlightManager.getInstance((Context)activity);
   }

   public final void showOnboardingOverlays(List<QuickViewOnBoardingModel> steps, final String flag) {
      Activity activity = this.getActivity();
      // The held activity can be null; then nothing is built or shown.
      if (activity == null) {
         return;
      }

      List<Spotlight.Target2> targets;
      // Once the flag is set, only the step anchored on carXtraVehicleTypeSelectionHeader
      // survives, so every other step is dropped on later calls.
      if (this.flagStore.isShown(flag)) {
         List<QuickViewOnBoardingModel> remainingSteps = new ArrayList<>();
         for (QuickViewOnBoardingModel step : steps) {
            if (step.getViewId() == R.id.carXtraVehicleTypeSelectionHeader) {
               remainingSteps.add(step);
            }
         }

         targets = this.buildOverlayModels(activity, remainingSteps);
      } else {
         List<Spotlight.Target2> pendingTargets = new ArrayList<>();
         // Skip targets that were already shown under this flag
         for (Spotlight.Target2 target : this.buildOverlayModels(activity, steps)) {
            // Per-target keys are flag, underscore, target id; targets whose key is already set
            // are left out.
            if (!this.flagStore.isShown(flag + "_" + target.getTargetId())) {
               pendingTargets.add(target);
            }
         }

         targets = pendingTargets;
      }

      Spotlight spotlight = (new Spotlight.Builder()).setTag(flag).setTargets(targets).setActivity(activity).build();
      final SpotlightManager manager = this.flagStore;
      // On completion both the passed flag and the fixed key onBoarding_car_xtra_quick_view are
      // marked, so the next call with this flag takes the branch above.
      SpotlightManager.show$default(manager, spotlight, null, new Function0() {
         @Override
         public Object invoke() {
            manager.markShown(flag);
            manager.markShown("onBoarding_car_xtra_quick_view");
            return Unit.INSTANCE;
         }
      }, 2, null);
   }

   private final List<Spotlight.Target2> buildOverlayModels(Activity activity, List<QuickViewOnBoardingModel> steps) {
      List<Spotlight.Target2> targets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
      int index = 0;

      for (QuickViewOnBoardingModel model : steps) {
         // Only the last step gets content from OnBoardingContentFactory and the rest use
         // OnboardingPage; with three steps, indexes 0 and 1 become pages and index 2 uses the
         // factory.
         OnboardingStep content = index == steps.size() - 1 ? (OnboardingStep)OnBoardingContentFactory.Companion.create(model.getCardModel()) : OnboardingPage.Companion.create(model.getCardModel());
         // findViewById searches the activity's current hierarchy and returns null when no view
         // has that id.
         View target = activity.findViewById(model.getViewId());
         OnBoardingOffset offset = new FixedOffset(0, 1, null);
         targets.add(new Spotlight.Target2(target, content, offset, null, 8, null));
         ++index;
      }

      return targets;
   }
}
