/*
 * Shows one-off spotlight tips over views in the held activity: the chat keyboard, canned
 * messages, camera and order details. Each method builds the tip content from string resource ids
 * and an icon, finds the target view, and wraps it in a single Target2 with an offset. It then
 * builds a Spotlight with its own tag and hands it to the shared SpotlightManager. If no activity
 * is held or the view is not found, the method returns without showing anything.
 */
package dark;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;

import com.obvaria.driver.car.R;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class OnboardingTipDisplay extends ActivityHolder {
    private final AppResourceProvider resourceProvider;
    /**
     * Taken once in the constructor from the activity passed in; all four tips are shown through
     * it.
     */
    private final SpotlightManager tipManager;

    public OnboardingTipDisplay(Activity activity, AppResourceProvider resourceProvider) {
        super(activity);
        this.resourceProvider = resourceProvider;
        tipManager = SpotlightManager.Companion.getInstance(activity);
    }

    public final void showKeyboardTip(int targetViewId) {
        Activity activity = getActivity();
        // When no activity is held, the method returns before any content is built.
        if (activity == null) {
            return;
        }

        OnboardingStep content = OnBoardingContentFactory.Companion.create(
                2131887881,
                2131887879,
                R.drawable.ic_onboarding_chat_keyboard_icon,
                2131887880
        );

        // The found view is used as an ImageButton, so a view of another type at this id throws
        // ClassCastException; a missing view makes the method return without showing anything.
        ImageButton target = activity.findViewById(targetViewId);
        if (target == null) {
            return;
        }

        List<Spotlight.Target2> targets = CollectionsKt.listOf(
                new Spotlight.Target2(target, content, new FixedOffset(0, 1, null), null, 8, null)
        );

        Spotlight spotlight = new Spotlight.Builder()
                .setTag("onboarding_chat_keyboard_icon")
                .setTargets(targets)
                .setActivity(activity)
                .build();

        // Mask 6 leaves the last two arguments at their defaults.
        SpotlightManager.show$default(tipManager, spotlight, null, null, 6, null);
    }

    public final void showCannedTip(int targetViewId) {
        // Follows the same steps as the keyboard tip, with different text ids, the same icon and
        // its own tag.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        OnboardingStep content = OnBoardingContentFactory.Companion.create(
                2131887876,
                2131887874,
                R.drawable.ic_onboarding_chat_keyboard_icon,
                2131887875
        );

        ImageButton target = activity.findViewById(targetViewId);
        if (target == null) {
            return;
        }

        List<Spotlight.Target2> targets = CollectionsKt.listOf(
                new Spotlight.Target2(target, content, new FixedOffset(0, 1, null), null, 8, null)
        );

        Spotlight spotlight = new Spotlight.Builder()
                .setTag("onboarding_chat_canned_messages_icon")
                .setTargets(targets)
                .setActivity(activity)
                .build();

        SpotlightManager.show$default(tipManager, spotlight, null, null, 6, null);
    }

    public final void showCameraTip(int targetViewId) {
        // Follows the same steps as the keyboard tip, but uses the pointing-up icon.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        OnboardingStep content = OnBoardingContentFactory.Companion.create(
                2131887873,
                2131887871,
                R.drawable.ic_onboarding_pointing_up,
                2131887911
        );

        ImageButton target = activity.findViewById(targetViewId);
        if (target == null) {
            return;
        }

        List<Spotlight.Target2> targets = CollectionsKt.listOf(
                new Spotlight.Target2(target, content, new FixedOffset(0, 1, null), null, 8, null)
        );

        Spotlight spotlight = new Spotlight.Builder()
                .setTag("onboarding_chat_camera_icon")
                .setTargets(targets)
                .setActivity(activity)
                .build();

        SpotlightManager.show$default(tipManager, spotlight, null, null, 6, null);
    }

    public final void showOrderDetailsTip(int targetViewId) {
        // Unlike the other tips, this one accepts any View as its target and takes its offset from
        // a dimension resource.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        OnboardingStep content = OnBoardingContentFactory.Companion.create(
                2131887883,
                2131887882,
                R.drawable.ic_onboarding_pointing_up,
                2131887911
        );

        View target = activity.findViewById(targetViewId);
        if (target == null) {
            return;
        }

        // The offset's first value comes from resourceProvider, and mask 2 leaves its second
        // argument at its default.
        List<Spotlight.Target2> targets = CollectionsKt.listOf(
                new Spotlight.Target2(
                        target,
                        content,
                        new OnBoardingOffsetBase(resourceProvider.getDimension(2131165571), 0, 2, null),
                        null,
                        8,
                        null
                )
        );

        Spotlight spotlight = new Spotlight.Builder()
                .setTag("onboarding_order_details")
                .setTargets(targets)
                .setActivity(activity)
                .build();

        // The same manager call is used as in the chat tips, so the tip is shown the same way.
        SpotlightManager.show$default(tipManager, spotlight, null, null, 6, null);
    }
}
