/*
 * Forwards the home fragment, the onboarding and quick view presenters, the feature and settings
 * readers, the item map and the vehicle type helper to the module's createQuickViewComponent, in
 * the order received. It returns the component that call builds, and which component that is gets
 * decided in the module, not here.
 */
package dark;

import com.obvaria.driver.ulysses.home.quickview.di.QuickViewModule;
import com.obvaria.driver.ulysses.home.HomeFragment;
import com.obvaria.driver.ulysses.home.quickview.item.QuickViewItem;
import com.obvaria.driver.ulysses.home.quickview.simple.SimpleQuickViewComponent;

import java.util.Map;
import dagger.internal.Preconditions;

/**
 * Provides the home screen's quick view component, chosen by the module for the vehicle type.
 */
public final class SimpleQuickViewComponentFactory {
    public static SimpleQuickViewComponent<?> provideQuickViewComponentFromModule(QuickViewModule module, HomeFragment fragment,
            QuickViewOnBoardingPresenter simplePresenter, VehicleChangeOnboardingPresenter carXtraPresenter, CashPreferencePresenter cashPreferencePresenter,
            QuickViewListProvider hailPresenter, OnboardingStepBuilder carHailPresenter, VehicleChangeOnboardingView hailCarXtraPresenter,
            CarXtraEligibilityBase carXtraEligibility, ConversationViewModel settingsReader, FeatureToggles featureToggles,
            Map<QuickViewType, QuickViewItem> items, VehicleTypeHelper vehicleTypeHelper) {
        // A null from the module throws a NullPointerException here, so the graph never receives a
        // missing component.
        return Preconditions.checkNotNull(module.createQuickViewComponent(fragment, simplePresenter, carXtraPresenter, cashPreferencePresenter, hailPresenter,
                carHailPresenter, hailCarXtraPresenter, carXtraEligibility, settingsReader, featureToggles, items, vehicleTypeHelper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
