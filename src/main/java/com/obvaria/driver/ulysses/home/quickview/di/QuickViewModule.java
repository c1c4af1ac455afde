/*
 * Picks the quick-view component the home screen shows and builds the presenters those components
 * wrap. createQuickViewComponent reads the legacy vehicle type, the "driver_in_hail" setting,
 * CarXtra eligibility, one feature toggle and the country region. It then hands a single component
 * the matching presenter, the HomeFragment as its feature screen and the shared item map. The
 * provide methods build the presenters from one shared set of performance, driver-status, booking,
 * controller, toggle and item-source dependencies. They differ only in which onboarding display
 * they get and in extra inputs such as the cash-tier interactor, an analytics tracker or a
 * vehicle-type selection. provideQuickViewAnalytics builds the PerformanceRequester that every
 * presenter receives.
 */
package com.obvaria.driver.ulysses.home.quickview.di;

import com.obvaria.driver.ulysses.home.HomeFragment;
import com.obvaria.driver.ulysses.home.quickview.car.CarXtraQuickViewComponent;
import com.obvaria.driver.ulysses.home.quickview.car.hail.HailCarQuickViewComponent;
import com.obvaria.driver.ulysses.home.quickview.car.hail.HailCarXtraQuickViewComponent;
import com.obvaria.driver.ulysses.home.quickview.cashpref.CashPreferencesQuickViewComponent;
import com.obvaria.driver.ulysses.home.quickview.driverstatus.DriverStatusQuickViewComponent;
import com.obvaria.driver.ulysses.home.quickview.hail.HailQuickViewComponent;
import com.obvaria.driver.ulysses.home.quickview.item.QuickViewItem;
import com.obvaria.driver.ulysses.home.quickview.kilat.KilatQuickViewComponent;
import com.obvaria.driver.ulysses.home.quickview.simple.SimpleQuickViewComponent;

import dark.CompositeAnalyticsTracker;
import dark.DriverSessionRepository;
import dark.CarXtraEligibilityBase;
import dark.CountryCodeHolder;
import dark.CountryRegion;
import dark.ConversationViewModel;
import dark.DriverAnalyticsTracker;
import dark.DriverStatusController;
import dark.DriverStatusStore2;
import dark.FeatureScreen;
import dark.FeatureToggles;
import dark.OnboardingStepBuilder;
import dark.PerformanceRequester;
import dark.PerformanceService;
import dark.QuickViewItemSource;
import dark.QuickViewListProvider;
import dark.QuickViewOnBoardingDisplay;
import dark.QuickViewOnBoardingPresenter;
import dark.QuickViewType;
import dark.SettingsReader;
import dark.VehicleChangeOnboardingPresenter;
import dark.VehicleChangeOnboardingView;
import dark.VehicleTypeHelper;
import dark.VehicleTypeSelection;
import dark.LegacyVehicleType;
import dark.CashPreferencePresenter;
import dark.CashTierInteractor;

import java.util.Map;
import javax.inject.Named;

public final class QuickViewModule {

    /**
     * Every candidate presenter arrives as an argument, but each call uses exactly one of them,
     * chosen with the component; the method never returns null.
     */
    public final SimpleQuickViewComponent<?> createQuickViewComponent(
            HomeFragment listener,
            QuickViewOnBoardingPresenter quickViewOnBoardingPresenter,
            VehicleChangeOnboardingPresenter carXtraQuickView,
            CashPreferencePresenter cashPreferencesQuickView,
            QuickViewListProvider hailQuickView,
            OnboardingStepBuilder carHailQuickView,
            VehicleChangeOnboardingView hailCarXtraQuickView,
            CarXtraEligibilityBase carXtraEligibilityStatus,
            ConversationViewModel settingsReader,
            FeatureToggles featureToggles,
            @Named(value = "QuickViewItemMap") Map<QuickViewType, QuickViewItem> quickViewItems,
            VehicleTypeHelper vehicleTypeHelper
    ) {

        SimpleQuickViewComponent<?> simpleQuickViewComponent;
        FeatureScreen feature = listener;
        Map quickViewItemMap = quickViewItems;
        // Stays null when the vehicle type is null or matches none of the three cases, which sends
        // the return line to its plain SimpleQuickViewComponent fallback.
        SimpleQuickViewComponent<?> result = null;

        LegacyVehicleType vehicleType = vehicleTypeHelper.getLegacyVehicleType();
        if (vehicleType != null) {
            switch (vehicleType) {
                case BIKE:
                    // The region and toggle check comes first, so a bike in Vietnam with the
                    // toggle on gets the driver-status view even when driver_in_hail is true.
                    // Elsewhere, or with the toggle off, driver_in_hail picks the hail view, and
                    // otherwise cash preferences. The driver-status and cash-preference components
                    // share the same CashPreferencePresenter.
                    simpleQuickViewComponent = isVietnamOrThailand() && featureToggles.isEnabled("show_driver_status_quick_view")
                            ? new DriverStatusQuickViewComponent(cashPreferencesQuickView, feature, quickViewItemMap)
                            : (SettingsReader.DefaultImpls.readBoolean(settingsReader, "driver_in_hail", false, 2, null)
                            ? new HailQuickViewComponent(hailQuickView, feature, quickViewItemMap)
                            : new CashPreferencesQuickViewComponent<>(cashPreferencesQuickView, feature, quickViewItemMap));
                    result = simpleQuickViewComponent;
                    break;
                case CAR:
                    // Four outcomes: in hail and eligible gives HailCarXtra, in hail only gives
                    // HailCar, eligible only gives CarXtra, and neither gives the plain component.
                    // The setting and the eligibility are each read again in the later branches
                    // instead of being held in a local.
                    simpleQuickViewComponent = SettingsReader.DefaultImpls.readBoolean(settingsReader, "driver_in_hail", false, 2, null) && carXtraEligibilityStatus.isCarXtraEligible()
                            ? new HailCarXtraQuickViewComponent(hailCarXtraQuickView, feature, quickViewItemMap)
                            : (SettingsReader.DefaultImpls.readBoolean(settingsReader, "driver_in_hail", false, 2, null)
                            ? new HailCarQuickViewComponent<>(carHailQuickView, feature, quickViewItemMap)
                            : (carXtraEligibilityStatus.isCarXtraEligible() ? new CarXtraQuickViewComponent(carXtraQuickView, feature, quickViewItemMap) : new SimpleQuickViewComponent<>(quickViewOnBoardingPresenter, feature, quickViewItemMap)));
                    result = simpleQuickViewComponent;
                    break;
                case KILAT_BIKE:
                    // Kilat bikes ignore the hail setting, the toggles and eligibility, and always
                    // wrap the plain onboarding presenter.
                    simpleQuickViewComponent = new KilatQuickViewComponent(quickViewOnBoardingPresenter, feature, quickViewItemMap);
                    result = simpleQuickViewComponent;
                    break;
            }
        }
        // Covers a null vehicle type or an unlisted enum value with the same plain component that
        // CAR uses when neither hail nor CarXtra applies.
        return result != null ? result : new SimpleQuickViewComponent<>(quickViewOnBoardingPresenter, feature, quickViewItemMap);
    }

    /**
     * Takes the unqualified onboarding display, which is the same binding the cash-preference
     * presenter gets. The CarXtra and hail presenters instead take named displays.
     */
    public final QuickViewOnBoardingPresenter provideSimpleQuickView(
            PerformanceService performanceService,
            DriverStatusStore2 store,
            DriverSessionRepository bookingRepository,
            DriverStatusController driverStatusController,
            QuickViewOnBoardingDisplay onboardingContentProvider,
            PerformanceRequester performanceRequester,
            FeatureToggles featureToggles,
            QuickViewItemSource quickViewItemSource
    ) {
        return new QuickViewOnBoardingPresenter(performanceService, store, bookingRepository, driverStatusController, onboardingContentProvider, performanceRequester, featureToggles, quickViewItemSource);
    }

    /**
     * Differs from the plain presenter only in the "carXtraQuickViewOnBoarding" display and the
     * added VehicleTypeSelection; the constructor takes the selection after the requester.
     */
    public final VehicleChangeOnboardingPresenter provideCarXtraQuickView(
            PerformanceService performanceService,
            DriverStatusStore2 store,
            DriverSessionRepository bookingRepository,
            DriverStatusController driverStatusController,
            @Named(value = "carXtraQuickViewOnBoarding") QuickViewOnBoardingDisplay onboardingContentProvider,
            PerformanceRequester performanceRequester,
            VehicleTypeSelection vehicleTypeSelection,
            FeatureToggles featureToggles,
            QuickViewItemSource quickViewItemSource
    ) {
        return new VehicleChangeOnboardingPresenter(performanceService, store, bookingRepository, driverStatusController, onboardingContentProvider, performanceRequester, vehicleTypeSelection, featureToggles, quickViewItemSource);
    }

    /**
     * The interactor is the sixth parameter here but the first constructor argument, so keep the
     * constructor order when adding or moving parameters.
     */
    public final CashPreferencePresenter provideCashPreferencesQuickView(
            PerformanceService performanceService,
            DriverStatusStore2 store,
            DriverSessionRepository bookingRepository,
            DriverStatusController driverStatusController,
            QuickViewOnBoardingDisplay onboardingContentProvider,
            CashTierInteractor cashPreferenceUseCase,
            PerformanceRequester performanceRequester,
            FeatureToggles featureToggles,
            QuickViewItemSource quickViewItemSource
    ) {
        return new CashPreferencePresenter(cashPreferenceUseCase, performanceService, store, bookingRepository, driverStatusController, onboardingContentProvider, performanceRequester, featureToggles, quickViewItemSource);
    }

    /**
     * Uses the "hailQuickViewOnBoarding" display. This is the only presenter that takes both the
     * analytics tracker and the cash-tier interactor, and the constructor takes those two first.
     */
    public final QuickViewListProvider provideHailQuickView(
            PerformanceService performanceService,
            DriverStatusStore2 store,
            DriverSessionRepository bookingRepository,
            DriverStatusController driverStatusController,
            @Named(value = "hailQuickViewOnBoarding") QuickViewOnBoardingDisplay onboardingContentProvider,
            CashTierInteractor cashPreferenceUseCase,
            DriverAnalyticsTracker analyticsTracker,
            PerformanceRequester performanceRequester,
            FeatureToggles featureToggles,
            QuickViewItemSource quickViewItemSource
    ) {
        return new QuickViewListProvider(analyticsTracker, cashPreferenceUseCase, performanceService, store, bookingRepository, driverStatusController, onboardingContentProvider, performanceRequester, featureToggles, quickViewItemSource);
    }

    /**
     * Shares the hail onboarding display with the bike hail presenter but takes no cash-tier
     * interactor; the tracker goes first to the constructor.
     */
    public final OnboardingStepBuilder provideHailCarQuickView(
            PerformanceService performanceService,
            DriverStatusStore2 store,
            DriverSessionRepository bookingRepository,
            DriverStatusController driverStatusController,
            @Named(value = "hailQuickViewOnBoarding") QuickViewOnBoardingDisplay onboardingContentProvider,
            DriverAnalyticsTracker analyticsTracker,
            PerformanceRequester performanceRequester,
            FeatureToggles featureToggles,
            QuickViewItemSource quickViewItemSource
    ) {
        return new OnboardingStepBuilder(analyticsTracker, performanceService, store, bookingRepository, driverStatusController, onboardingContentProvider, performanceRequester, featureToggles, quickViewItemSource);
    }

    /**
     * Combines the hail onboarding display with the vehicle-type selection and the tracker, both
     * of which lead the constructor arguments.
     */
    public final VehicleChangeOnboardingView provideHailCarXtraQuickView(
            VehicleTypeSelection vehicleTypeSelection,
            DriverAnalyticsTracker analyticsTracker,
            PerformanceService performanceService,
            DriverStatusStore2 store,
            DriverSessionRepository bookingRepository,
            DriverStatusController driverStatusController,
            @Named(value = "hailQuickViewOnBoarding") QuickViewOnBoardingDisplay onboardingContentProvider,
            PerformanceRequester performanceRequester,
            FeatureToggles featureToggles,
            QuickViewItemSource quickViewItemSource
    ) {
        return new VehicleChangeOnboardingView(vehicleTypeSelection, analyticsTracker, performanceService, store, bookingRepository, driverStatusController, onboardingContentProvider, performanceRequester, featureToggles, quickViewItemSource);
    }

    /**
     * QuickViewItem uses this requester to send its "QuickViewExpanded" and "QuickViewCollapsed"
     * events each time it inflates a view.
     */
    public final PerformanceRequester provideQuickViewAnalytics(
            CompositeAnalyticsTracker analyticsTracker,
            DriverSessionRepository bookingRepository) {
        return new PerformanceRequester(analyticsTracker, bookingRepository);
    }

    /**
     * Reads the region from the shared holder twice. Any other region, including a null one, gives
     * false.
     */
    private final boolean isVietnamOrThailand() {
        return CountryCodeHolder.INSTANCE.getRegion() == CountryRegion.VIETNAM || CountryCodeHolder.INSTANCE.getRegion() == CountryRegion.THAILAND;
    }
}
