/*
 * Shows one-off onboarding spotlights for the booking screen, each anchored to a view of the held
 * activity. Every public tip method takes the same path: build an OnboardingStep from fixed
 * values, look up the anchor view by id, wrap both with a placement offset in a single Spotlight
 * target, tag the Spotlight and hand it to the shared SpotlightManager. Resources and the manager
 * are fetched once in the constructor and reused by every call. showArrivedAtPickupTip differs by
 * picking its tag from a numbered series through nextAvailableKey and marking that tag shown from
 * a callback.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Subclasses reach the cached resources and manager through the protected getters below.
 */
public class BookingOnboardingTooltips extends ActivityHolder {
    /**
     * Taken from the activity at construction and used to turn dimension resources into pixel
     * offsets.
     */
    private final Resources resources;
    /**
     * Obtained from SpotlightManager.Companion.getInstance with the activity as Context; every tip
     * is shown and checked through it.
     */
    private final SpotlightManager overlayManager;

    public BookingOnboardingTooltips(Activity activity) {
        super(activity);
        Resources activityResources = activity.getResources();
        // Throws if getResources returned null, so the field is never null afterwards.
        Intrinsics.checkNotNullExpressionValue(activityResources, "activity.resources");
        this.resources = activityResources;
        this.overlayManager = SpotlightManager.Companion.getInstance((Context) activity);
    }

    protected final Resources getResources() {
        return this.resources;
    }

    protected final SpotlightManager getOverlayManager() {
        return this.overlayManager;
    }

    /**
     * Anchors a FixedOffset tip to the given view under the tag onBoarding_trip_advisor.
     */
    public final void showTripAdvisorTip(int anchorViewId) {
        Activity activity = getActivity();
        // When getActivity returns null the call does nothing, and the same guard opens every tip
        // method.
        if (activity != null) {
            OnboardingStep step = OnBoardingContentFactory.INSTANCE.create(2131888047, 2131888046, com.obvaria.driver.car.R.drawable.ic_info, 2131888045);
            View anchorView = activity.findViewById(anchorViewId);
            // Throws when the id has no view in the activity's current layout, so callers must
            // pass the id of a view that is already inflated.
            Intrinsics.checkNotNullExpressionValue(anchorView, "it.findViewById(anchorView)");
            // FixedOffset takes its first value from its default (mask 1), and Target2 takes its
            // fourth from its default (mask 8); the list always holds exactly one target.
            List targets = CollectionsKt.listOf(new Spotlight.Target2(anchorView, step, new FixedOffset(0, 1, (DefaultConstructorMarker) null), null, 8, null));
            Spotlight.Builder builder = new Spotlight.Builder().setTargets(targets).setTag("onBoarding_trip_advisor").setActivity(activity);
            Spotlight spotlight = builder.build();
            // Mask 6 leaves the second and third arguments of show at their defaults; these are
            // the two callbacks that showArrivedAtPickupTip passes explicitly.
            SpotlightManager.show$default(this.overlayManager, spotlight, null, null, 6, null);
        }
    }

    /**
     * Same flow as showTripAdvisorTip, but the step comes from OnboardingPage.Companion.create
     * with five values instead of OnBoardingContentFactory with four.
     */
    public final void showPickupCardTip(int pickupCardId) {
        Activity activity = getActivity();
        if (activity != null) {
            OnboardingStep step = OnboardingPage.Companion.create(2131887985, 2131887984, com.obvaria.driver.car.R.drawable.ic_onboarding_user_info, 2131887968, 2131888030);
            View anchorView = activity.findViewById(pickupCardId);
            Intrinsics.checkNotNullExpressionValue(anchorView, "it.findViewById(pickupCardId)");
            List targets = CollectionsKt.listOf(new Spotlight.Target2(anchorView, step, new FixedOffset(0, 1, (DefaultConstructorMarker) null), null, 8, null));
            Spotlight.Builder builder = new Spotlight.Builder().setTag("onBoarding_pickup_card").setTargets(targets).setActivity(activity);
            Spotlight spotlight = builder.build();
            SpotlightManager.show$default(this.overlayManager, spotlight, null, null, 6, null);
        }
    }

    /**
     * Unlike the FixedOffset tips, the offset is an OnBoardingOffsetBase whose first value comes
     * from a dimension resource and whose second takes its default (mask 2).
     */
    public final void showArrivalTip(int arrivalButtonId) {
        Activity activity = getActivity();
        if (activity != null) {
            OnboardingStep step = OnBoardingContentFactory.INSTANCE.create(2131887977, 2131887978, com.obvaria.driver.car.R.drawable.ic_onboarding_shop_arrival, 2131887979);
            View anchorView = activity.findViewById(arrivalButtonId);
            Intrinsics.checkNotNullExpressionValue(anchorView, "it.findViewById(arrivalButtonId)");
            // getDimensionPixelSize returns a whole pixel count for the current screen density, so
            // the float handed to the offset is always whole.
            List targets = CollectionsKt.listOf(new Spotlight.Target2(anchorView, step, new OnBoardingOffsetBase((float) this.resources.getDimensionPixelSize(2131165585), 0, 2, (DefaultConstructorMarker) null), null, 8, null));
            Spotlight.Builder builder = new Spotlight.Builder().setTag("onBoarding_arrival").setTargets(targets).setActivity(activity);
            Spotlight spotlight = builder.build();
            SpotlightManager.show$default(this.overlayManager, spotlight, null, null, 6, null);
        }
    }

    /**
     * Same pattern as showArrivalTip, with its own dimension resource for the offset and the tag
     * onBoarding_sos.
     */
    public final void showSosTip(int sosButtonId) {
        Activity activity = getActivity();
        if (activity != null) {
            OnboardingStep step = OnBoardingContentFactory.INSTANCE.create(2131888032, 2131888031, com.obvaria.driver.car.R.drawable.ic_sos_onboarding, 2131887911);
            View anchorView = activity.findViewById(sosButtonId);
            Intrinsics.checkNotNullExpressionValue(anchorView, "it.findViewById(sosButtonId)");
            List targets = CollectionsKt.listOf(new Spotlight.Target2(anchorView, step, new OnBoardingOffsetBase((float) this.resources.getDimensionPixelSize(2131165576), 0, 2, (DefaultConstructorMarker) null), null, 8, null));
            Spotlight.Builder builder = new Spotlight.Builder().setTag("onBoarding_sos").setTargets(targets).setActivity(activity);
            Spotlight spotlight = builder.build();
            SpotlightManager.show$default(this.overlayManager, spotlight, null, null, 6, null);
        }
    }

    /**
     * The manager only sees the tag onBoarding_pickup_rating, not the method name, so any lookup
     * of this tip's state must use that tag.
     */
    public final void showRatingTip(int ratingId) {
        Activity activity = getActivity();
        if (activity != null) {
            OnboardingStep step = OnBoardingContentFactory.INSTANCE.create(2131887981, 2131887980, com.obvaria.driver.car.R.drawable.ic_onboarding_customer_rating, 2131887911);
            View anchorView = activity.findViewById(ratingId);
            Intrinsics.checkNotNullExpressionValue(anchorView, "it.findViewById(ratingId)");
            List targets = CollectionsKt.listOf(new Spotlight.Target2(anchorView, step, new OnBoardingOffsetBase((float) this.resources.getDimensionPixelSize(2131165587), 0, 2, (DefaultConstructorMarker) null), null, 8, null));
            Spotlight.Builder builder = new Spotlight.Builder().setTag("onBoarding_pickup_rating").setTargets(targets).setActivity(activity);
            Spotlight spotlight = builder.build();
            SpotlightManager.show$default(this.overlayManager, spotlight, null, null, 6, null);
        }
    }

    /**
     * count is the length of the numbered tag series and must not be negative, because
     * nextAvailableKey sizes an array with it.
     */
    public final void showArrivedAtPickupTip(int anchorViewId, int count) {
        Activity activity = getActivity();
        if (activity != null) {
            OnboardingStep step = OnBoardingContentFactory.INSTANCE.create(2131887910, 2131887908, com.obvaria.driver.car.R.drawable.onboarding_location_pin, 2131887476);
            View anchorView = activity.findViewById(anchorViewId);
            Intrinsics.checkNotNullExpressionValue(anchorView, "it.findViewById(anchorView)");
            List targets = CollectionsKt.listOf(new Spotlight.Target2(anchorView, step, new FixedOffset(0, 1, (DefaultConstructorMarker) null), null, 8, null));
            // Example: with count 3 and keys _0 and _1 already shown this yields
            // onBoarding_arrived_at_pickup_2; when all three are shown it falls back to _0.
            String key = nextAvailableKey("onBoarding_arrived_at_pickup_", count);
            Spotlight.Builder builder = new Spotlight.Builder().setTargets(targets).setTag(key).setActivity(activity);
            Spotlight spotlight = builder.build();
            // Held in a local so that the lambda below captures the manager itself.
            SpotlightManager overlayManager2 = this.overlayManager;
            // Unlike the other tips both callbacks are supplied: the first returns without effect
            // and the second calls markShown with the key chosen above.
            overlayManager2.show(spotlight, () -> Unit.INSTANCE, () -> {
                overlayManager2.markShown(key);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The step comes from create$default with mask 8, so its fourth value is the factory's default
     * and the 0 passed in that slot is ignored.
     */
    public final void showPpoiTip(int anchorViewId) {
        Activity activity = getActivity();
        if (activity != null) {
            OnboardingStep step = OnBoardingContentFactory.Companion.create$default(OnBoardingContentFactory.INSTANCE, 2131887989, 2131887988, com.obvaria.driver.car.R.drawable.ic_onboarding_location_compass, 0, 8, null);
            View anchorView = activity.findViewById(anchorViewId);
            Intrinsics.checkNotNullExpressionValue(anchorView, "it.findViewById(anchorView)");
            List targets = CollectionsKt.listOf(new Spotlight.Target2(anchorView, step, new FixedOffset(0, 1, (DefaultConstructorMarker) null), null, 8, null));
            Spotlight.Builder builder = new Spotlight.Builder().setTag("onBoarding_ppoi_image").setTargets(targets).setActivity(activity);
            Spotlight spotlight = builder.build();
            SpotlightManager.show$default(this.overlayManager, spotlight, null, null, 6, null);
        }
    }

    /**
     * Builds its step the same way as showPpoiTip, defaulting the fourth value.
     */
    public final void showKarmaTip(int anchorViewId) {
        Activity activity = getActivity();
        if (activity != null) {
            OnboardingStep step = OnBoardingContentFactory.Companion.create$default(OnBoardingContentFactory.INSTANCE, 2131887885, 2131887884, com.obvaria.driver.car.R.drawable.ic_onboarding_customer_karma, 0, 8, null);
            View anchorView = activity.findViewById(anchorViewId);
            Intrinsics.checkNotNullExpressionValue(anchorView, "it.findViewById(anchorView)");
            // The offset here is the fixed pair 32.0f and 8 instead of a value read from a
            // dimension resource.
            OnBoardingOffset anchorOffset = new OnBoardingOffsetBase(32.0f, 8);
            List targets = CollectionsKt.listOf(new Spotlight.Target2(anchorView, step, anchorOffset, null, 8, null));
            Spotlight.Builder builder = new Spotlight.Builder().setTag("onboarding_customer_karma").setTargets(targets).setActivity(activity);
            Spotlight spotlight = builder.build();
            SpotlightManager.show$default(this.overlayManager, spotlight, null, null, 6, null);
        }
    }

    /**
     * Same pattern as showArrivalTip, with its own dimension resource and the tag
     * onboarding_chat_history.
     */
    public final void showChatHistoryTip(int anchorViewId) {
        Activity activity = getActivity();
        if (activity != null) {
            OnboardingStep step = OnBoardingContentFactory.INSTANCE.create(2131887878, 2131887877, com.obvaria.driver.car.R.drawable.ic_onboarding_pointing_up, 2131887911);
            View anchorView = activity.findViewById(anchorViewId);
            Intrinsics.checkNotNullExpressionValue(anchorView, "it.findViewById(anchorView)");
            List targets = CollectionsKt.listOf(new Spotlight.Target2(anchorView, step, new OnBoardingOffsetBase((float) this.resources.getDimensionPixelSize(2131165571), 0, 2, (DefaultConstructorMarker) null), null, 8, null));
            Spotlight.Builder builder = new Spotlight.Builder().setTag("onboarding_chat_history").setTargets(targets).setActivity(activity);
            Spotlight spotlight = builder.build();
            SpotlightManager.show$default(this.overlayManager, spotlight, null, null, 6, null);
        }
    }

    // Returns the prefix followed by the index of the first key not shown yet, or by 0 when all were shown.
    private final String nextAvailableKey(String prefix, int count) {
        // One slot per numbered key; with count 0 the array is empty, the search finds nothing and
        // the result is prefix + 0.
        Boolean[] boolArr = new Boolean[count];
        for (int i = 0; i < count; i++) {
            boolArr[i] = true;
        }
        // Checks keys prefix+0 up to prefix+(count-1) in order, and the results overwrite every
        // slot of the true fill above.
        for (int i2 = 0; i2 < boolArr.length; i2++) {
            String key = prefix + i2;
            boolArr[i2] = this.overlayManager.isShown(key);
            if (!boolArr[i2]) {
                this.overlayManager.setShown(key, false);
            }
        }
        int length = boolArr.length;
        int i3 = 0;
        while (true) {
            // Reaching the end means every key in the series was shown, and -1 marks that case.
            if (i3 >= length) {
                i3 = -1;
                break;
            } else if (!boolArr[i3].booleanValue()) {
                break;
            } else {
                i3++;
            }
        }
        int index = i3;
        // A -1 becomes 0, so once the whole series is shown the first key is reused.
        return prefix + (index != -1 ? index : 0);
    }
}
