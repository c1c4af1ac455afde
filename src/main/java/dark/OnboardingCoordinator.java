/*
 * Shows spotlight-style onboarding overlays, each of which highlights one or more views in the
 * current activity and attaches an onboarding step to each. Each public method follows the same
 * path. It reads the activity and does nothing if it is null, then finds the target view by id or
 * by tag inside a RecyclerView. Next it builds an OnboardingStep from resource ids, wraps the view
 * and step in Spotlight.Target2 entries, and builds a tagged Spotlight. Finally it hands the
 * Spotlight to the one SpotlightManager held in overlayController, sometimes with callbacks.
 */
package dark;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingCoordinator extends ActivityHolder {
    /**
     * Obtained once in the constructor for the activity passed in, and reused by every show
     * method, so all overlays from one coordinator go through the same manager.
     */
    private final SpotlightManager overlayController;

    public OnboardingCoordinator(Activity activity) {
        super(activity);
        overlayController = SpotlightManager.Companion.getInstance(activity);
    }

    /**
     * Highlights one container with WelcomeContent and no positioner. Unlike the other methods, it
     * calls show directly with both callbacks present.
     */
    public final void showWelcome(int welcomeContainerId) {
        final Activity activity = getActivity();
        if (activity != null) {
            View it = activity.findViewById(welcomeContainerId);
            // checkNotNullExpressionValue throws a NullPointerException if no view has this id, so
            // the id must exist in the activity's current layout.
            Intrinsics.checkNotNullExpressionValue(it, "it.findViewById(welcomeContainerId)");
            // Kotlin default-argument mask 12 (4 + 8) sets the bits for the third and fourth
            // constructor parameters. Those two fall back to their defaults, and the nulls passed
            // for them are ignored.
            List<Spotlight.Target2> targets = CollectionsKt.listOf(new Spotlight.Target2(it, new WelcomeContent(), null, null, 12, null));
            // The first callback sets the status bar to the colour from one resource id, and the
            // second sets it to the colour from another. Both read the color through the captured
            // final activity.
            this.overlayController.show(new Spotlight.Builder().setTargets(targets).setTag("onBoarding_welcome").setActivity(activity).build(), new Function0<Unit>() {

                @Override
                public Unit invoke() {
                    ActivityUtils.setStatusBarColor(activity, ContextResourceUtils.getColor(activity, 2131099855));
                    return Unit.INSTANCE;
                }
            }, new Function0<Unit>() {

                @Override
                public Unit invoke() {
                    ActivityUtils.setStatusBarColor(activity, ContextResourceUtils.getColor(activity, 2131100399));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public final void showRainReport(int rainReportButtonId) {
        Activity it = getActivity();
        if (it != null) {
            // The factory takes four resource ids: two strings, a drawable and a fourth string.
            // The same four-argument pattern recurs in most methods below.
            OnboardingStep content = OnBoardingContentFactory.Companion.create(2131888259, 2131888258, com.obvaria.driver.car.R.drawable.ulysses_ic_rain_onboarding_illustration, 2131888257);
            View rainReportButton = it.findViewById(rainReportButtonId);
            Intrinsics.checkNotNullExpressionValue(rainReportButton, "it.findViewById(rainReportButton)");
            Resources resources = it.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "it.resources");
            // Mask 8 defaults only the fourth parameter. The PaddedRectProvider built from the
            // activity's Resources is therefore used as the positioner for this target.
            List<Spotlight.Target2> listOf = CollectionsKt.listOf(new Spotlight.Target2(rainReportButton, content, new PaddedRectProvider(resources), null, 8, null));
            // The mask tells which of the two callbacks fall back to their defaults.
            SpotlightManager.show$default(this.overlayController, new Spotlight.Builder().setTargets(listOf).setTag("onBoarding_rain_report").setActivity(it).build(), null, null, 6, null);
        }
    }

    /**
     * Highlights the avatar and the power button in one Spotlight. function0 is optional and is
     * forwarded as the second callback only when non-null.
     */
    public final void showActionButtons(int avatarId, int powerButtonId, final Function0<Unit> function0) {
        final Activity it = getActivity();
        if (it != null) {
            // This first step comes from OnboardingPage with five ids, while the second target's
            // step comes from the four-id factory.
            OnboardingStep content = OnboardingPage.Companion.create(2131887866, 2131887865, com.obvaria.driver.car.R.drawable.onboarding_hand_point_up, 2131887968, 2131888030);
            OnboardingStep powerButtonContent = OnBoardingContentFactory.Companion.create(2131887987, 2131887986, com.obvaria.driver.car.R.drawable.onboarding_hand_thumb, 2131887911);
            View findViewById = it.findViewById(avatarId);
            Intrinsics.checkNotNullExpressionValue(findViewById, "it.findViewById(avatarId)");
            View findViewById2 = it.findViewById(powerButtonId);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "it.findViewById(powerButtonId)");
            Resources resources = it.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "it.resources");
            // A separate Resources lookup feeds each positioner. Both calls return the same
            // activity's Resources.
            Resources resources2 = it.getResources();
            Intrinsics.checkNotNullExpressionValue(resources2, "it.resources");
            // The list keeps the order avatar first, power button second. The avatar target uses
            // ResourcePositioner and the power button uses PaddedRectProvider, each with mask 8.
            List<Spotlight.Target2> targets = CollectionsKt.listOf(new Spotlight.Target2(findViewById, content, new ResourcePositioner(resources), null, 8, null), new Spotlight.Target2(findViewById2, powerButtonContent, new PaddedRectProvider(resources2), null, 8, null));
            Spotlight build = new Spotlight.Builder().setTargets(targets).setTag("onBoarding_action_buttons").setActivity(it).build();
            if (function0 != null) {
                // Mask 2 sets only the bit for the first callback, so the first callback takes its
                // default and function0 is passed as the second one.
                SpotlightManager.show$default(this.overlayController, build, null, function0, 2, null);
            } else {
                // Mask 6 (2 + 4) defaults both callbacks, which is the same as calling show with
                // only the Spotlight.
                SpotlightManager.show$default(this.overlayController, build, null, null, 6, null);
            }
        }
    }

    /**
     * Unlike showActionButtons, function0 goes in the first callback slot here. Mask 4 defaults
     * only the second callback, and a null function0 is passed through as is.
     */
    public final void showHeatMaps(int heatMapsId, Function0<Unit> function0) {
        Activity it = getActivity();
        if (it != null) {
            View findViewById = it.findViewById(heatMapsId);
            Intrinsics.checkNotNullExpressionValue(findViewById, "it.findViewById(heatMapsId)");
            List<Spotlight.Target2> targets = CollectionsKt.listOf(new Spotlight.Target2(findViewById, new HeatMapsContent(), null, null, 12, null));
            SpotlightManager.show$default(this.overlayController, new Spotlight.Builder().setTag("onBoarding_heatmaps").setTargets(targets).setActivity(it).build(), function0, null, 4, null);
        }
    }

    /**
     * recyclerId must name a RecyclerView present in the activity, or the cast or the tag lookup
     * throws. A tag that matches no view makes the method return without showing anything.
     */
    public final void showDrawerMenu(int recyclerId, Object tag) {
        Activity it = getActivity();
        if (it != null) {
            // findViewWithTag searches only the views currently in the RecyclerView's hierarchy,
            // so the target must be a row that is laid out at call time.
            View find = ((RecyclerView) it.findViewById(recyclerId)).findViewWithTag(tag);
            if (find != null) {
                OnboardingStep content = OnBoardingContentFactory.Companion.create(2131887899, 2131887898, com.obvaria.driver.car.R.drawable.ic_drawer_onboarding_earning, 2131887911);
                // FixedOffset(0, 1, null) uses mask 1, so its first argument takes its default and
                // the literal 0 is ignored.
                List<Spotlight.Target2> targets = CollectionsKt.listOf(new Spotlight.Target2(find, content, new FixedOffset(0, 1, null), null, 8, null));
                SpotlightManager.show$default(this.overlayController, new Spotlight.Builder().setTargets(targets).setTag("onBoarding_drawer_menu").setActivity(it).build(), null, null, 6, null);
            }
        }
    }

    /**
     * Same flow as showDrawerMenu, with a different step and the tag
     * "onBoarding_benefits_drawer_menu".
     */
    public final void showBenefitsDrawerMenu(int recyclerId, Object tag) {
        Activity it = getActivity();
        if (it != null) {
            View find = ((RecyclerView) it.findViewById(recyclerId)).findViewWithTag(tag);
            if (find != null) {
                OnboardingStep content = OnBoardingContentFactory.Companion.create(2131887891, 2131887890, com.obvaria.driver.car.R.drawable.ic_benefits_onboarding_menu, 2131887911);
                List<Spotlight.Target2> targets = CollectionsKt.listOf(new Spotlight.Target2(find, content, new FixedOffset(0, 1, null), null, 8, null));
                SpotlightManager.show$default(this.overlayController, new Spotlight.Builder().setTargets(targets).setTag("onBoarding_benefits_drawer_menu").setActivity(it).build(), null, null, 6, null);
            }
        }
    }

    public final void showIncentives(int recyclerId, Object tag) {
        Activity it = getActivity();
        if (it != null) {
            RecyclerView recyclerView = (RecyclerView) it.findViewById(recyclerId);
            // The step is built before the tag lookup, so it is created even when no view matches
            // and nothing is shown.
            OnboardingStep content = OnBoardingContentFactory.Companion.create(2131887897, 2131887896, com.obvaria.driver.car.R.drawable.onboarding_hand_point_up, 2131887911);
            View find = recyclerView.findViewWithTag(tag);
            if (find != null) {
                List<Spotlight.Target2> targets = CollectionsKt.listOf(new Spotlight.Target2(find, content, new FixedOffset(0, 1, null), null, 8, null));
                SpotlightManager.show$default(this.overlayController, new Spotlight.Builder().setTargets(targets).setTag("onBoarding_incentives").setActivity(it).build(), null, null, 6, null);
            }
        }
    }

    /**
     * Same flow as showIncentives, with revenue content and the tag "onBoarding_revenue".
     */
    public final void showRevenue(int recyclerId, Object tag) {
        Activity it = getActivity();
        if (it != null) {
            RecyclerView recyclerView = (RecyclerView) it.findViewById(recyclerId);
            OnboardingStep content = OnBoardingContentFactory.Companion.create(2131887901, 2131887900, com.obvaria.driver.car.R.drawable.ic_revenue_onboarding_menu, 2131887911);
            View find = recyclerView.findViewWithTag(tag);
            if (find != null) {
                List<Spotlight.Target2> targets = CollectionsKt.listOf(new Spotlight.Target2(find, content, new FixedOffset(0, 1, null), null, 8, null));
                SpotlightManager.show$default(this.overlayController, new Spotlight.Builder().setTargets(targets).setTag("onBoarding_revenue").setActivity(it).build(), null, null, 6, null);
            }
        }
    }

    /**
     * Highlights a view found directly by id. It throws if the id is absent rather than silently
     * returning.
     */
    public final void showProfileQr(int profileQRId) {
        Activity it = getActivity();
        if (it != null) {
            OnboardingStep content = OnBoardingContentFactory.Companion.create(2131887993, 2131887992, com.obvaria.driver.car.R.drawable.onboarding_profile_qr_icon, 2131887911);
            View findViewById = it.findViewById(profileQRId);
            Intrinsics.checkNotNullExpressionValue(findViewById, "it.findViewById(profileQRId)");
            List<Spotlight.Target2> targets = CollectionsKt.listOf(new Spotlight.Target2(findViewById, content, new FixedOffset(0, 1, null), null, 8, null));
            SpotlightManager.show$default(this.overlayController, new Spotlight.Builder().setTag("onBoarding_profile_qr").setTargets(targets).setActivity(it).build(), null, null, 6, null);
        }
    }

    /**
     * Same tag-lookup flow as the drawer-menu methods. The Spotlight reuses the tag string
     * "onBoarding_drawer_menu".
     */
    public final void showSpotTap(int recyclerId, Object tag) {
        Activity it = getActivity();
        if (it != null) {
            View find = ((RecyclerView) it.findViewById(recyclerId)).findViewWithTag(tag);
            if (find != null) {
                OnboardingStep content = OnBoardingContentFactory.Companion.create(2131887903, 2131887902, com.obvaria.driver.car.R.drawable.id_common_mini_spot_onboarding_tap, 2131887911);
                List<Spotlight.Target2> targets = CollectionsKt.listOf(new Spotlight.Target2(find, content, new FixedOffset(0, 1, null), null, 8, null));
                SpotlightManager.show$default(this.overlayController, new Spotlight.Builder().setTargets(targets).setTag("onBoarding_drawer_menu").setActivity(it).build(), null, null, 6, null);
            }
        }
    }

    /**
     * Adds the target through addIfVisible instead of listOf, so whether anything is shown depends
     * on that helper putting the target into the list.
     */
    public final void showDriverProfile(int profileId) {
        Activity it = getActivity();
        if (it != null) {
            OnboardingStep content = OnBoardingContentFactory.Companion.create(2131887895, 2131887894, com.obvaria.driver.car.R.drawable.id_common_mini_spot_onboarding_pointing_right, 2131887911);
            List<Spotlight.Target2> targets = new ArrayList<>();
            View findViewById = it.findViewById(profileId);
            Intrinsics.checkNotNullExpressionValue(findViewById, "profileView");
            SpotlightViewUtils.addIfVisible(targets, findViewById, new Spotlight.Target2(findViewById, content, new FixedOffset(0, 1, null), null, 8, null));
            // This returns when addIfVisible left the list empty, so show is called only with at
            // least one target.
            if (!(!targets.isEmpty())) {
                return;
            }
            SpotlightManager.show$default(this.overlayController, new Spotlight.Builder().setTargets(targets).setTag("onBoarding_driver_profile").setActivity(it).build(), null, null, 6, null);
        }
    }

    /**
     * Here a missing view is tolerated by the null check instead of a checkNotNull throw. After
     * that it follows the same addIfVisible and empty-list rule as showDriverProfile.
     */
    public final void showTaxiAssociation(int viewId) {
        Activity it = getActivity();
        if (it != null) {
            View find = it.findViewById(viewId);
            if (find != null) {
                OnboardingStep content = OnBoardingContentFactory.Companion.create(2131887905, 2131887904, com.obvaria.driver.car.R.drawable.id_common_mini_spot_onboarding_pointing_right, 2131887911);
                List<Spotlight.Target2> targets = new ArrayList<>();
                SpotlightViewUtils.addIfVisible(targets, find, new Spotlight.Target2(find, content, new FixedOffset(0, 1, null), null, 8, null));
                if (!(!targets.isEmpty())) {
                    return;
                }
                SpotlightManager.show$default(this.overlayController, new Spotlight.Builder().setTargets(targets).setTag("onBoarding_taxi_association").setActivity(it).build(), null, null, 6, null);
            }
        }
    }

    /**
     * Identical in structure to showTaxiAssociation, with disassociation content and its own tag.
     */
    public final void showTaxiDisassociation(int viewId) {
        Activity it = getActivity();
        if (it != null) {
            View find = it.findViewById(viewId);
            if (find != null) {
                OnboardingStep content = OnBoardingContentFactory.Companion.create(2131887907, 2131887906, com.obvaria.driver.car.R.drawable.id_common_mini_spot_onboarding_pointing_right, 2131887911);
                List<Spotlight.Target2> targets = new ArrayList<>();
                SpotlightViewUtils.addIfVisible(targets, find, new Spotlight.Target2(find, content, new FixedOffset(0, 1, null), null, 8, null));
                if (!(!targets.isEmpty())) {
                    return;
                }
                SpotlightManager.show$default(this.overlayController, new Spotlight.Builder().setTargets(targets).setTag("onBoarding_taxi_disassociation").setActivity(it).build(), null, null, 6, null);
            }
        }
    }

    /**
     * The view is found by findChildByTag under viewId rather than through a RecyclerView cast.
     * The target list is created before the activity check.
     */
    public final void showLearningSpace(int viewId, String tag) {
        List<Spotlight.Target2> targets = new ArrayList<>();
        Activity it = getActivity();
        if (it != null) {
            View find = SpotlightViewUtils.findChildByTag(it, viewId, tag);
            if (find != null) {
                // createTapIllustration runs only when a child is found, so the illustration
                // lookup is skipped otherwise.
                SpotlightViewUtils.addIfVisible(targets, find, createHighlight(find, createTapIllustration(it)));
            }
            // This show call is reached even when no child was found or addIfVisible added
            // nothing, so the Spotlight may be built with an empty target list.
            SpotlightManager.show$default(this.overlayController, new Spotlight.Builder().setTargets(targets).setTag("onboarding_learning_space").setActivity(it).build(), null, null, 6, null);
        }
    }

    /**
     * Same RecyclerView tag-lookup flow as showDrawerMenu, with chat-history content and the tag
     * "onboarding_chat_history".
     */
    public final void showChatHistory(int recyclerId, String str) {
        Activity it = getActivity();
        if (it != null) {
            View find = ((RecyclerView) it.findViewById(recyclerId)).findViewWithTag(str);
            if (find != null) {
                OnboardingStep content = OnBoardingContentFactory.Companion.create(2131887893, 2131887892, com.obvaria.driver.car.R.drawable.ic_onboarding_thumbs_up, 2131887911);
                List<Spotlight.Target2> targets = CollectionsKt.listOf(new Spotlight.Target2(find, content, new FixedOffset(0, 1, null), null, 8, null));
                SpotlightManager.show$default(this.overlayController, new Spotlight.Builder().setTargets(targets).setTag("onboarding_chat_history").setActivity(it).build(), null, null, 6, null);
            }
        }
    }

    /**
     * Builds the step for showLearningSpace. Its drawable id comes from IllustrationLoader instead
     * of a fixed drawable resource.
     */
    private final OnboardingStep createTapIllustration(Activity activity) {
        // A Ref.IntRef box lets the anonymous callback write the id into a variable that the
        // enclosing method reads afterwards. A plain local int could not be assigned from inside
        // the callback.
        final kotlin.jvm.internal.Ref.IntRef spot = new kotlin.jvm.internal.Ref.IntRef();
        spot.element = 0;
        IllustrationLoader.INSTANCE.loadIllustrationResId(activity, SpotIllustration.COMMON_MINI_SPOT_ONBOARDING_TAP, new Function1<Integer, Unit>() {

            @Override
            public Unit invoke(Integer num) {
                // The generic Function1 bridge unboxes the Integer and forwards it to the int
                // overload, so a null id would throw here.
                invoke(num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(int id) {
                spot.element = id;
            }
        });
        // spot.element is read as soon as loadIllustrationResId returns. If the callback has not run
        // by then, 0 is passed as the illustration id.
        return OnBoardingContentFactory.Companion.create(2131887590, 2131887589, spot.element, 2131887596);
    }

    /**
     * Wraps a view and step with an OnBoardingOffsetBase built with mask 3 (1 + 2), so both of its
     * arguments take their defaults. Mask 8 leaves the offset as this target's positioner.
     */
    private final Spotlight.Target2 createHighlight(View view, OnboardingStep onboardingStep) {
        return new Spotlight.Target2(view, onboardingStep, new OnBoardingOffsetBase(0.0f, 0, 3, null), null, 8, null);
    }
}
