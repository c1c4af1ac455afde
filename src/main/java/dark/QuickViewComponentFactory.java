/*
 * Produces a SimpleQuickViewComponent by reading twelve providers and handing their values, with a
 * QuickViewModule, to the module's createQuickViewComponent. get() calls
 * provideQuickViewComponent, which reads every provider anew and forwards to the static
 * provideQuickViewComponentFromModule. That method makes the module call and throws a
 * NullPointerException with a fixed message if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.home.HomeFragment;
import com.obvaria.driver.ulysses.home.quickview.di.QuickViewModule;
import com.obvaria.driver.ulysses.home.quickview.item.QuickViewItem;
import com.obvaria.driver.ulysses.home.quickview.simple.SimpleQuickViewComponent;

import java.util.Map;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class QuickViewComponentFactory implements Factory {
  /**
   * The module that performs the construction; a null module makes the static call throw
   * NullPointerException.
   */
  private QuickViewModule quickViewModule;

  private Provider<HomeFragment> homeFragmentProvider;

  private Provider<QuickViewOnBoardingPresenter> quickViewOnBoardingPresenterProvider;

  private Provider<VehicleChangeOnboardingPresenter> vehicleChangeOnboardingPresenterProvider;

  private Provider<CashPreferencePresenter> cashPreferencePresenterProvider;

  private Provider<QuickViewListProvider> quickViewListProviderProvider;

  private Provider<OnboardingStepBuilder> onboardingStepBuilderProvider;

  private Provider<VehicleChangeOnboardingView> vehicleChangeOnboardingViewProvider;

  private Provider<CarXtraEligibilityBase> carXtraEligibilityBaseProvider;

  private Provider<ConversationViewModel> conversationViewModelProvider;

  private Provider<FeatureToggles> featureTogglesProvider;

  /**
   * Supplies the map from QuickViewType to QuickViewItem that the module receives as items; its
   * contents are not inspected here.
   */
  private Provider<Map<QuickViewType, QuickViewItem>> quickViewTypeMapProvider;

  private Provider<VehicleTypeHelper> vehicleTypeHelperProvider;

  @Override
  public Object get() {
    return provideQuickViewComponent();
  }

  /**
   * Because of the wildcard type parameter, callers learn nothing about the component's type
   * argument from this method.
   */
  public SimpleQuickViewComponent<?> provideQuickViewComponent() {
    // Providers are read left to right in Java's argument order, starting with the home fragment
    // and ending with the VehicleTypeHelper.
    return provideQuickViewComponentFromModule(
        quickViewModule,
        homeFragmentProvider.get(),
        quickViewOnBoardingPresenterProvider.get(),
        vehicleChangeOnboardingPresenterProvider.get(),
        cashPreferencePresenterProvider.get(),
        quickViewListProviderProvider.get(),
        onboardingStepBuilderProvider.get(),
        vehicleChangeOnboardingViewProvider.get(),
        carXtraEligibilityBaseProvider.get(),
        conversationViewModelProvider.get(),
        featureTogglesProvider.get(),
        quickViewTypeMapProvider.get(),
        vehicleTypeHelperProvider.get());
  }

  /**
   * Static, so a caller holding ready dependencies can build the component without any providers.
   */
  public static SimpleQuickViewComponent<?> provideQuickViewComponentFromModule(
      QuickViewModule module,
      HomeFragment fragment,
      QuickViewOnBoardingPresenter quickViewOnBoardingPresenter,
      VehicleChangeOnboardingPresenter vehicleChangeOnboardingPresenter,
      CashPreferencePresenter cashPreferencePresenter,
      QuickViewListProvider quickViewListProvider,
      OnboardingStepBuilder onboardingStepBuilder,
      VehicleChangeOnboardingView vehicleChangeOnboardingView,
      CarXtraEligibilityBase carXtraEligibilityBase,
      ConversationViewModel conversationViewModel,
      FeatureToggles featureToggles,
      Map<QuickViewType, QuickViewItem> items,
      VehicleTypeHelper vehicleTypeHelper) {
    // Preconditions.checkNotNull returns the module's result unchanged when it is non-null.
    return Preconditions.checkNotNull(
        module.createQuickViewComponent(
            fragment,
            quickViewOnBoardingPresenter,
            vehicleChangeOnboardingPresenter,
            cashPreferencePresenter,
            quickViewListProvider,
            onboardingStepBuilder,
            vehicleChangeOnboardingView,
            carXtraEligibilityBase,
            conversationViewModel,
            featureToggles,
            items,
            vehicleTypeHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
