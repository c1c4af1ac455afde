/*
 * Shows single-target spotlight tips over views of the current activity. Each show method does
 * nothing when no activity is held. Otherwise it builds the content from string and drawable
 * resources, picks an offset, tags the spotlight and hands it to the activity's SpotlightManager.
 * The tags are the keys that the OnBoardingSteps implementations pass to isShown. The
 * payments-slider and return-package tips also skip silently when their view is missing; the other
 * three pass the findViewById result on unchecked.
 */
package dark;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import kotlin.collections.CollectionsKt;

public final class OnBoardingTips extends ActivityHolder {

  /**
   * Obtained for this activity from the companion at construction and used by every tip.
   */
  private final SpotlightManager spotlightManager;
  /**
   * Captured at construction; only the order-picked tip reads it, through PixelSpacing.
   */
  private final Resources resources;

  public OnBoardingTips(Activity activity) {
    super(activity);

    resources = activity.getResources();
    spotlightManager = SpotlightManager.Companion.getInstance(activity);
  }

  public final void showTopUpTip(int topUpId) {
    final Activity it = getActivity();

    // With no activity the call returns without showing anything and without an error.
    if (it != null) {
      OnboardingStep content =
          OnBoardingContentFactory.Companion.create(
              (int) 2131888041L,
              (int) 2131888040L,
              com.obvaria.driver.car.R.drawable.ic_onboarding_top_up,
              (int) 2131887911L
      );
      // Built from the activity's current resources, unlike PixelSpacing, which uses those
      // captured in the constructor.
      OnBoardingOffset offset = new PaddedRectProvider(it.getResources());

      // The steps classes query this same tag with isShown, so renaming it here means changing it
      // there too.
      Spotlight spot = new Spotlight.Builder()
          .setTag("onBoarding_drop_off_top_up")
          .setTargets(CollectionsKt.listOf(
              new Spotlight.Target2(it.findViewById(topUpId), content, offset, null, 8, null)
          ))
          .setActivity(it)
          .build();

      SpotlightManager.show$default(spotlightManager, spot, null, null, 6, null);
    }
  }

  public final void showTakeABreakTip(int takeABreakId) {
    final Activity it = getActivity();

    if (it != null) {
      OnboardingStep content =
          OnBoardingContentFactory.Companion.create(
              (int) 2131888039L,
              (int) 2131888038L,
              com.obvaria.driver.car.R.drawable.ulysses_power_offline,
              (int) 2131887911L
      );
      OnBoardingOffset offset = new FixedOffset(0, 1, null);

      Spotlight spot = new Spotlight.Builder()
          .setTag("onBoarding_take_a_break")
          .setTargets(CollectionsKt.listOf(
              new Spotlight.Target2(it.findViewById(takeABreakId), content, offset, null, 8, null)
          ))
          .setActivity(it)
          .build();

      SpotlightManager.show$default(spotlightManager, spot, null, null, 6, null);
    }
  }

  public final void showOrderPickedTip(int arrivalButtonId) {
    final Activity it = getActivity();

    if (it != null) {
      OnboardingStep content =
          OnBoardingContentFactory.Companion.create(
              (int) 2131888033L,
              (int) 2131888035L,
              com.obvaria.driver.car.R.drawable.ic_onboarding_start_delivery,
              (int) 2131888034L
      );
      // The offset is the pixel size of a dimension resource, read from the resources stored at
      // construction.
      OnBoardingOffset offset = new PixelSpacing(resources);

      Spotlight spot = new Spotlight.Builder()
          .setTag("onBoarding_order_picked")
          .setTargets(CollectionsKt.listOf(
              new Spotlight.Target2(it.findViewById(arrivalButtonId), content, offset, null, 8, null)
          ))
          .setActivity(it)
          .build();

      SpotlightManager.show$default(spotlightManager, spot, null, null, 6, null);
    }
  }

  public final void showPaymentsSliderTip(int sliderId) {
    final Activity it = getActivity();

    if (it != null) {
      View slider = it.findViewById(sliderId);
      // Unlike the top-up, take-a-break and order-picked tips, a missing view skips the tip
      // instead of passing null into the target.
      if (slider != null) {
        OnboardingStep content =
            OnBoardingContentFactory.Companion.create(
                (int) 2131887972L,
                (int) 2131887971L,
                com.obvaria.driver.car.R.drawable.id_common_mini_spot_onboarding_pointing_right,
                (int) 2131887911L
        );
        OnBoardingOffset offset = new FixedOffset(0, 1, null);

        Spotlight spot = new Spotlight.Builder()
            .setTag("onBoarding_payments_slider")
            .setTargets(CollectionsKt.listOf(
                new Spotlight.Target2(slider, content, offset, null, 8, null)
            ))
            .setActivity(it)
            .build();

        SpotlightManager.show$default(spotlightManager, spot, null, null, 6, null);
      }
    }
  }

  public final void showReturnPackageTip(int returnPackageId) {
    final Activity it = getActivity();

    if (it != null) {
      View packageReminder = it.findViewById(returnPackageId);
      // Same guard as the payments slider: no view, no tip.
      if (packageReminder != null) {
        OnboardingStep content =
            OnBoardingContentFactory.Companion.create(
                (int) 2131888022L,
                (int) 2131888023L,
                com.obvaria.driver.car.R.drawable.id_common_mini_spot_onboarding_pointing_right,
                (int) 2131887911L
        );
        OnBoardingOffset offset = new FixedOffset(0, 1, null);

        Spotlight spot = new Spotlight.Builder()
            .setTag("onBoarding_return_package")
            .setTargets(CollectionsKt.listOf(
                new Spotlight.Target2(packageReminder, content, offset, null, 8, null)
            ))
            .setActivity(it)
            .build();

        SpotlightManager.show$default(spotlightManager, spot, null, null, 6, null);
      }
    }
  }

  /**
   * Offset provider whose value is a dimension resource's size in whole pixels.
   */
  static final class PixelSpacing extends OnBoardingOffsetBase {

    private final Resources resources;

    public PixelSpacing(Resources resources) {
      super(0.0F, 0, 3, null);
      this.resources = resources;
    }

    @Override
    public float getOffset() {
      // Read on every call from the held resources; the int pixel size is widened to float.
      return resources.getDimensionPixelSize(2131165585);
    }
  }
}
