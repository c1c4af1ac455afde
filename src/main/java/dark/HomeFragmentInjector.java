/*
 * Sets the home screen's dependencies onto a HomeFragment by drawing one instance from each
 * provider and assigning it to the matching fragment field. The presenter goes through the
 * reflective injector, while every other value goes through a static setter that assigns a field
 * directly. The static setters can also be called on their own to set a single dependency.
 */
package dark;

import com.obvaria.driver.ulysses.comms.comprehension.component.ComprehensionComponent;
import com.obvaria.driver.ulysses.home.HomeFragment;
import com.obvaria.driver.ulysses.home.quickview.simple.SimpleQuickViewComponent;
import com.obvaria.driver.ulysses.shuffle.view.ShuffleViewComponent;
import com.obvaria.driver.ulysses.wallet.tip.view.TipComponent;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeFragmentInjector implements MembersInjector {

    // Component providers
    private Provider<HomePresenter> homePresenterProvider;
    private Provider<BookingStateRouter> bookingRouterFactoryProvider;
    private Provider<SimpleQuickViewComponent<?>> quickViewComponentProvider;
    private Provider<ShuffleViewComponent> shuffleViewComponentProvider;
    private Provider<ComprehensionComponent> comprehensionComponentProvider;
    private Provider<HailViewImpl> hailComponentProvider;
    private Provider<TipComponent> tipComponentProvider;
    private Provider<TelemetryUploader> traceUploadManagerProvider;

    // Feature and config providers
    private Provider<FeatureToggles> featureTogglesProvider;
    private Provider<VehicleTypeHelper> vehicleTypeHelperProvider;
    private Provider<Object> frBioConfigurationProvider;

    @Override
    public void injectMembers(Object target) {
        injectHomeFragment((HomeFragment) target);
    }

    /**
     * Each call runs get() once per provider, so whether the fragment receives new or shared
     * instances is up to each provider. The presenter is set first and the configuration values
     * last.
     */
    public void injectHomeFragment(HomeFragment fragment) {
        // Inject presenter
        ReflectiveMembersInjector.injectPresenter(fragment, homePresenterProvider.get());

        // Inject all components
        HomeFragmentInjector.injectBookingRouterFactory(fragment,
                bookingRouterFactoryProvider.get());
        HomeFragmentInjector.injectQuickViewComponent(fragment,
                quickViewComponentProvider.get());
        HomeFragmentInjector.injectShuffleViewComponent(fragment,
                shuffleViewComponentProvider.get());
        HomeFragmentInjector.injectComprehensionComponent(fragment,
                comprehensionComponentProvider.get());
        HomeFragmentInjector.injectHailComponent(fragment,
                hailComponentProvider.get());
        HomeFragmentInjector.injectTipComponent(fragment,
                tipComponentProvider.get());
        HomeFragmentInjector.injectTraceUploadManager(fragment,
                traceUploadManagerProvider.get());

        // Inject configurations and toggles
        HomeFragmentInjector.injectFeatureToggles(fragment,
                featureTogglesProvider.get());
        HomeFragmentInjector.injectDriverConfig(fragment,
                vehicleTypeHelperProvider.get());
        HomeFragmentInjector.injectFrBioConfiguration(fragment,
                frBioConfigurationProvider.get());
    }

    /**
     * Each setter writes straight to a field on HomeFragment, which lives in another package, so
     * every field these setters touch has to be public there.
     */
    public static void injectBookingRouterFactory(HomeFragment fragment, BookingStateRouter router) {
        fragment.bookingRouterFactory = router;
    }

    public static void injectQuickViewComponent(HomeFragment fragment, SimpleQuickViewComponent<?> component) {
        fragment.quickViewComponent = component;
    }

    public static void injectShuffleViewComponent(HomeFragment fragment, ShuffleViewComponent component) {
        fragment.shuffleViewComponent = component;
    }

    public static void injectComprehensionComponent(HomeFragment fragment, ComprehensionComponent component) {
        fragment.comprehensionComponent = component;
    }

    public static void injectHailComponent(HomeFragment fragment, HailViewImpl component) {
        fragment.hailComponent = component;
    }

    public static void injectTipComponent(HomeFragment fragment, TipComponent component) {
        fragment.tipComponent = component;
    }

    public static void injectTraceUploadManager(HomeFragment fragment, TelemetryUploader uploadManager) {
        fragment.traceUploadManager = uploadManager;
    }

    public static void injectFeatureToggles(HomeFragment fragment, FeatureToggles featureToggles) {
        fragment.featureToggles = featureToggles;
    }

    /**
     * The VehicleTypeHelper is stored in the fragment's driverConfig field.
     */
    public static void injectDriverConfig(HomeFragment fragment, VehicleTypeHelper driverConfig) {
        fragment.driverConfig = driverConfig;
    }

    /**
     * The value is untyped, so any object is accepted and stored as is.
     */
    public static void injectFrBioConfiguration(HomeFragment fragment, Object bioConfig) {
        fragment.frBioConfiguration = bioConfig;
    }
}
