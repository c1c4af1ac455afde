/*
 * Assembles an AcceptBookingPresenter from twelve provider-supplied dependencies plus the module.
 * get() goes to createPresenter, which calls get() on each provider and hands the values to the
 * static providePresenter. That method forwards them in the same order to
 * provideAcceptBookingPresenter and throws NullPointerException on a null result. The fields are
 * declared in a different order from the arguments, so any edit must follow the parameter list of
 * providePresenter and not the field list.
 */
package dark;

import com.obvaria.driver.deps.PresenterModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PresenterFactory6 implements Factory {
    private Provider<EventBus> eventBusProvider;
    private Provider<DriverProfilePrefs> driverPreferencesProvider;
    private Provider<BookingService> bookingServiceProvider;
    private Provider<BookingRepository4> driverRepositoryProvider;
    private Provider<DriverStatusService> driverStatusServiceProvider;
    private Provider<UrlConfig> urlConfigProvider;
    private Provider<AnalyticsTracker4> analyticsTrackerProvider;
    private Provider<BidCardRenderer> bidCardRendererProvider;
    private Provider<ActiveBookingHandler> activeBookingHandlerProvider;
    private PresenterModule presenterModule;
    /**
     * The field named tripTimerProvider holds AnalyticsPreferences, and its value is passed as the
     * tripTimer argument.
     */
    private Provider<AnalyticsPreferences> tripTimerProvider;
    private Provider<AndroidUtils> androidUtilsProvider;
    private Provider<DriverPreferencesService> driverPreferences2Provider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public AcceptBookingPresenter createPresenter() {
        // Java evaluates arguments left to right, so the providers are queried in this order on
        // every call. Each call to createPresenter fetches all twelve values again rather than
        // reusing earlier ones.
        return providePresenter(this.presenterModule, this.activeBookingHandlerProvider.get(), this.bookingServiceProvider.get(), this.driverStatusServiceProvider.get(), this.eventBusProvider.get(), this.tripTimerProvider.get(), this.androidUtilsProvider.get(), this.analyticsTrackerProvider.get(), this.driverPreferences2Provider.get(), this.driverPreferencesProvider.get(), this.driverRepositoryProvider.get(), this.bidCardRendererProvider.get(), this.urlConfigProvider.get());
    }

    /**
     * DriverPreferencesService comes before DriverProfilePrefs here. Swapping the two distinct types
     * would not compile, but the order must track the module method. A null presenter fails the
     * check.
     */
    public static AcceptBookingPresenter providePresenter(PresenterModule instance, ActiveBookingHandler activeBookingHandler, BookingService bookingService, DriverStatusService driverStatusService, EventBus eventBus, AnalyticsPreferences tripTimer, AndroidUtils androidUtils, AnalyticsTracker4 analyticsTracker, DriverPreferencesService driverPreferences2, DriverProfilePrefs driverPreferences, BookingRepository4 driverRepository, BidCardRenderer bidCardRenderer, UrlConfig urlConfig) {
        return Preconditions.checkNotNull(instance.provideAcceptBookingPresenter(activeBookingHandler, bookingService, driverStatusService, eventBus, tripTimer, androidUtils, analyticsTracker, driverPreferences2, driverPreferences, driverRepository, bidCardRenderer, urlConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
