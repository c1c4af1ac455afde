/*
 * Runs the quick-view onboarding: it chooses between the V1 and V2 flows using the "quick_view_v2"
 * toggle, builds the onboarding pages and sends user actions to the analytics requester.
 * refreshQuickView acts only while the driver is online. showOnboardingIfNeeded uses the shown
 * flags in QuickViewOnBoardingDisplay so that each version is shown at most once. The
 * DriverStatusStore2 holds both the online state and the auto-bid flag, which the toggle and
 * deactivate paths change.
 */
package dark;

import com.obvaria.driver.car.R;
import com.obvaria.driver.ulysses.driver.DriverStatus;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public class QuickViewOnBoardingPresenter extends BasePresenter<QuickViewOnBoardingListener> {
    private final PerformanceService driverProfile;
    /**
     * Answers isOnline and stores the auto-bid flag; both uses go through this one object.
     */
    private final DriverStatusStore2 autoBidSettings;
    private final DriverSessionRepository driver;
    private final DriverStatusController statusManager;
    private final QuickViewOnBoardingDisplay onboardingState;
    private final PerformanceRequester analytics;
    private final FeatureToggles featureToggles;
    private final QuickViewItemSource stepsProvider;

    protected final DriverSessionRepository getDriver() {
        return this.driver;
    }

    protected final QuickViewOnBoardingDisplay getOnboardingState() {
        return this.onboardingState;
    }

    public final PerformanceRequester getAnalytics() {
        return this.analytics;
    }

    public QuickViewOnBoardingPresenter(PerformanceService performanceService, DriverStatusStore2 driverStatusStore2, DriverSessionRepository bookingRepository3, DriverStatusController driverStatusController, QuickViewOnBoardingDisplay quickViewOnBoardingDisplay, PerformanceRequester performanceRequester, FeatureToggles featureToggles, QuickViewItemSource quickViewItemSource) {
        this.driverProfile = performanceService;
        this.autoBidSettings = driverStatusStore2;
        this.driver = bookingRepository3;
        this.statusManager = driverStatusController;
        this.onboardingState = quickViewOnBoardingDisplay;
        this.analytics = performanceRequester;
        this.featureToggles = featureToggles;
        this.stepsProvider = quickViewItemSource;
    }

    public final void refreshQuickView() {
        // While offline, nothing is logged or shown.
        if (this.autoBidSettings.isOnline()) {
            if (isQuickViewV2Enabled()) {
                // The driver id goes in the third map and the second map stays empty, while the
                // other events fill the second map instead.
                this.analytics.sendFetchEvent("QuickViewV2Enabled", new LinkedHashMap(), MapsKt.mapOf(TuplesKt.to("DriverId", this.driver.getDriver().getId())));
                getView().showV2Onboarding();
                return;
            }
            getView().showV1Onboarding();
        }
    }

    public final void setAutoBidEnabled(boolean z) {
        this.autoBidSettings.setAutoBidEnabled(z);
        // The new auto-bid value is recorded as a Boolean under "AutoBid Status".
        this.analytics.sendFetchEvent("Autobid Status", MapsKt.mutableMapOf(new Pair("AutoBid Status", Boolean.valueOf(z))), new LinkedHashMap());
    }

    public final boolean isAutoBidOn() {
        return this.autoBidSettings.isAutoBidEnabled();
    }

    public final void trackQuickViewClicked(SheetState sheetState) {
        // The state is logged through toString(), so a null sheetState throws here.
        this.analytics.sendFetchEvent("Quick View Clicked", MapsKt.mutableMapOf(new Pair("QuickView State", sheetState.toString())), new LinkedHashMap());
    }

    public void showOnboardingIfNeeded() {
        // When V2 is enabled but already shown, control falls through to the V1 check. A driver
        // who has seen V2 but not V1 is therefore shown the V1 onboarding.
        if (isQuickViewV2Enabled() && !this.onboardingState.isV2Shown()) {
            this.onboardingState.showOnboarding(onboarding(), "onBoarding_quick_view_v2");
        } else if (!this.onboardingState.isV1Shown()) {
            this.onboardingState.showOnboarding(onboarding(), "onBoarding_quick_view");
        } else {
            // Reached only when the branch above found nothing to show. The class-name result is
            // discarded, so no onboarding appears.
            DebugUtilsKt.getClassName(this);
        }
    }

    /**
     * Appends the deactivate page after the base steps. The list returned by buildItems must
     * therefore accept add, or this method throws.
     */
    protected List<QuickViewOnBoardingModel> onboarding() {
        List<QuickViewOnBoardingModel> loadBaseSteps = loadBaseSteps();
        PageContent pageContent = new PageContent(R.string.move_offline, R.string.move_offline_info, R.drawable.onboarding_hand_point_up, R.string.act_okay, R.string.using_quick_vew);
        loadBaseSteps.add(new QuickViewOnBoardingModel(R.id.onboarding_deactivate_id, pageContent));
        return loadBaseSteps;
    }

    public final void onDeactivateClicked() {
        this.analytics.sendFetchEvent("Deactivate Clicked", new LinkedHashMap(), new LinkedHashMap());
        // The status is set to UNAVAILABLE before auto-bid is turned off and the sheet is hidden.
        this.statusManager.updateStatus(DriverStatus.UNAVAILABLE);
        disableAutoBidAndHide();
    }

    public final void disableAutoBidAndHide() {
        this.autoBidSettings.setAutoBidEnabled(false);
        getView().hideOnboarding();
    }

    public final boolean isQuickViewV2Enabled() {
        // The same toggle picks both the refresh path and the onboarding version.
        return this.featureToggles.isEnabled("quick_view_v2");
    }

    protected final List<QuickViewOnBoardingModel> loadBaseSteps() {
        return this.stepsProvider.buildItems();
    }
}
