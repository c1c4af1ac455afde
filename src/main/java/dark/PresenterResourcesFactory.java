/*
 * Assembles a BookingPresenter from sixteen provider-supplied dependencies plus the module. get()
 * routes to createPresenterResources, which resolves every provider and passes the values to the
 * static providePresenterResources. That method forwards them in the same order to
 * provideBookingPresenter and throws NullPointerException if the module returns null. The fields
 * are declared in an order unrelated to the argument list, so additions or removals must follow
 * the parameter list of providePresenterResources.
 */
package dark;

import android.content.res.Resources;

import com.obvaria.driver.deps.PresenterModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PresenterResourcesFactory implements Factory {
    private Provider<DriverStatusService> driverStatusServiceProvider;
    private Provider<UrlBuilder> urlBuilderProvider;
    private Provider<AndroidUtils> androidUtilsProvider;
    private PresenterModule presenterModule;
    private Provider<AnalyticsTracker4> analyticsTrackerProvider;
    private Provider<DriverPreferencesService> driverPreferences2Provider;
    private Provider<BookingRepository4> driverRepositoryProvider;
    private Provider<AnalyticsPreferences> tripTimerProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<BidCardRenderer> bidCardRendererProvider;
    private Provider<UrlConfig> urlConfigProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<BookingService> bookingServiceProvider;
    /**
     * appProductProvider supplies a VehicleTypeHelper, which arrives as the vehicleTypeHelper
     * parameter.
     */
    private Provider<VehicleTypeHelper> appProductProvider;
    private Provider<DriverProfilePrefs> driverPreferencesProvider;
    private Provider<ActiveBookingHandler> activeBookingHandlerProvider;
    /**
     * featureToggles2Provider is the source of the value that providePresenterResources receives
     * under the name featureToggles.
     */
    private Provider<FeatureToggles2> featureToggles2Provider;

    @Override
    public Object get() {
        return createPresenterResources();
    }

    public BookingPresenter createPresenterResources() {
        // All sixteen providers are resolved afresh, left to right, on each call, starting with
        // resources and ending with urlConfig. The order has to match providePresenterResources
        // position by position.
        return providePresenterResources(this.presenterModule, this.resourcesProvider.get(), this.bookingServiceProvider.get(), this.driverRepositoryProvider.get(), this.driverStatusServiceProvider.get(), this.appProductProvider.get(), this.activeBookingHandlerProvider.get(), this.driverPreferencesProvider.get(), this.androidUtilsProvider.get(), this.eventBusProvider.get(), this.tripTimerProvider.get(), this.driverPreferences2Provider.get(), this.analyticsTrackerProvider.get(), this.featureToggles2Provider.get(), this.bidCardRendererProvider.get(), this.urlBuilderProvider.get(), this.urlConfigProvider.get());
    }

    /**
     * The FeatureToggles2 value arrives under the parameter name featureToggles and is not a
     * FeatureToggles. Both preference types appear, with DriverProfilePrefs before
     * DriverPreferencesService.
     */
    public static BookingPresenter providePresenterResources(PresenterModule instance, Resources resources, BookingService bookingService, BookingRepository4 driverRepository, DriverStatusService driverStatusService, VehicleTypeHelper vehicleTypeHelper, ActiveBookingHandler activeBookingHandler, DriverProfilePrefs driverPreferences, AndroidUtils androidUtils, EventBus eventBus, AnalyticsPreferences tripTimer, DriverPreferencesService driverPreferences2, AnalyticsTracker4 analyticsTracker, FeatureToggles2 featureToggles, BidCardRenderer bidCardRenderer, UrlBuilder urlBuilder, UrlConfig urlConfig) {
        // The module receives exactly the sixteen values in the order they arrived; nothing is
        // reordered or defaulted here.
        return Preconditions.checkNotNull(instance.provideBookingPresenter(resources, bookingService, driverRepository, driverStatusService, vehicleTypeHelper, activeBookingHandler, driverPreferences, androidUtils, eventBus, tripTimer, driverPreferences2, analyticsTracker, featureToggles, bidCardRenderer, urlBuilder, urlConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
