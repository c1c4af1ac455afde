/*
 * Supplies the booking-summary injectors and the shared BookingSummaryComponent they are built
 * from. Ten provider methods each wrap the same component in an injector for one booking type or
 * for booking fee details, so every one of them draws from one set of dependencies.
 * provideBookingSummaryComponent builds that component as an anonymous class over its arguments.
 * Most of its getters hand back the captured object unchanged, while getDriverProfile queries the
 * driver session repository each time.
 */
package com.obvaria.driver.ulysses.summary;

import com.obvaria.driver.ulysses.summary.bookingfeesdetails.di.BookingFeesDetailsInjector;
import com.obvaria.driver.ulysses.summary.send.SendBookingSummaryInjector;
import com.obvaria.driver.ulysses.summary.shopping.food.FoodBookingSummaryInjector;
import com.obvaria.driver.ulysses.summary.shopping.gomart.GoMartBookingSummaryInjector;
import com.obvaria.driver.ulysses.summary.shopping.gomed.GoMedBookingSummaryInjector;
import com.obvaria.driver.ulysses.summary.shopping.goshop.GoShopBookingSummaryInjector;
import com.obvaria.driver.ulysses.summary.transport.bird.BirdBookingSummaryInjector;
import com.obvaria.driver.ulysses.summary.transport.car.CarBookingSummaryInjector;
import com.obvaria.driver.ulysses.summary.transport.carXtra.CarXtraBookingSummaryInjector;
import com.obvaria.driver.ulysses.summary.transport.ride.RideBookingSummaryInjector;

import dark.CompositeAnalyticsTracker;
import dark.BookingFeesOnboardingHost;
import dark.LocalBookingRepository;
import dark.BookingStateRouter;
import dark.BookingSummaryComponent;
import dark.ConversationViewModel;
import dark.CourierCancellationApi;
import dark.DataSource3;
import dark.Driver;
import dark.DriverAnalyticsTracker;
import dark.DriverSessionRepository;
import dark.DisclaimerTextProvider;
import dark.MessageFormatter;
import dark.OrderInformationRepository;
import dark.AppResourceProvider;
import dark.ServiceTypeFilter;
import dark.ServiceTypeProvider;
import dark.VehicleTypeHelper;

public final class BookingSummaryInjectorModule {

    /**
     * Like each injector provider below, this only wraps the given component and adds no per-type
     * dependencies.
     */
    public final CarBookingSummaryInjector provideCarBookingSummaryInjector(BookingSummaryComponent component) {
        return new CarBookingSummaryInjector(component);
    }


    public final CarXtraBookingSummaryInjector provideCarXtraBookingSummaryInjector(BookingSummaryComponent component) {
        return new CarXtraBookingSummaryInjector(component);
    }

    public final RideBookingSummaryInjector provideRideBookingSummaryInjector(BookingSummaryComponent component) {
        return new RideBookingSummaryInjector(component);
    }

    public final FoodBookingSummaryInjector provideFoodBookingSummaryInjector(BookingSummaryComponent component) {
        return new FoodBookingSummaryInjector(component);
    }

    public final GoShopBookingSummaryInjector provideGoShopBookingSummaryInjector(BookingSummaryComponent component) {
        return new GoShopBookingSummaryInjector(component);
    }

    public final GoMartBookingSummaryInjector provideGoMartBookingSummaryInjector(BookingSummaryComponent component) {
        return new GoMartBookingSummaryInjector(component);
    }

    public final GoMedBookingSummaryInjector provideGoMedBookingSummaryInjector(BookingSummaryComponent component) {
        return new GoMedBookingSummaryInjector(component);
    }

    public final SendBookingSummaryInjector provideSendBookingSummaryInjector(BookingSummaryComponent component) {
        return new SendBookingSummaryInjector(component);
    }

    /**
     * Fee details use the same component as the booking summaries, so they see the same onboarding
     * host and repositories.
     */
    public final BookingFeesDetailsInjector provideBookingFeesDetailsInjector(BookingSummaryComponent component) {
        return new BookingFeesDetailsInjector(component);
    }

    public final BirdBookingSummaryInjector provideBirdBookingSummaryInjector(BookingSummaryComponent component) {
        return new BirdBookingSummaryInjector(component);
    }


    /**
     * The returned component keeps references to these arguments for as long as it lives, so each
     * injector built from it receives the very same instances.
     */
    public final BookingSummaryComponent provideBookingSummaryComponent(ConversationViewModel conversationViewModel, DataSource3 dataSource3,
                                                                             CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository, BookingStateRouter bookingStateRouter,
                                                                             CompositeAnalyticsTracker analyticsTracker, LocalBookingRepository bookingRepository2,
                                                                             DriverAnalyticsTracker driverAnalyticsTracker, DisclaimerTextProvider disclaimerTextProvider, ServiceTypeFilter serviceTypeFilter,
                                                                             BookingFeesOnboardingHost bookingFeesOnboardingHost, MessageFormatter messageFormatter,
                                                                             ServiceTypeProvider serviceTypeProvider, VehicleTypeHelper vehicleTypeHelper,
                                                                             OrderInformationRepository orderInformationRepository, AppResourceProvider resourceProvider) {
        // Getter names do not follow the returned types, so go by the return type when wiring a
        // consumer. For example, getSoftSignInUseCase yields the CompositeAnalyticsTracker and
        // getDisclaimers yields the AppResourceProvider.
        return new BookingSummaryComponent() {
            @Override
            public BookingFeesOnboardingHost getBookingFeesDetails() {
                return bookingFeesOnboardingHost;
            }

            @Override
            public DriverAnalyticsTracker getSoftSignInRequest() {
                return driverAnalyticsTracker;
            }

            @Override
            public LocalBookingRepository getBookingManager() {
                // Returns the LocalBookingRepository argument, not the profile store (DriverSessionRepository)
                // that is also passed in.
                return bookingRepository2;
            }

            @Override
            public CompositeAnalyticsTracker getSoftSignInUseCase() {
                return analyticsTracker;
            }

            @Override
            public DataSource3 getSummaryConfig() {
                return dataSource3;
            }

            @Override
            public Driver getDriverProfile() {
                // Unlike the other getters, this asks the repository on every call, so it returns
                // the driver at that moment rather than at component creation. The parameter named
                // bookingRepository is the driver's profile store (DriverSessionRepository).
                return bookingRepository.getDriver();
            }

            @Override
            public DisclaimerTextProvider getSummaryFlow() {
                return disclaimerTextProvider;
            }

            @Override
            public ServiceTypeFilter getInFlightUseCase() {
                return serviceTypeFilter;
            }

            @Override
            public ServiceTypeProvider getDriverProfileUseCase() {
                return serviceTypeProvider;
            }

            @Override
            public VehicleTypeHelper getDriverConfig() {
                return vehicleTypeHelper;
            }

            @Override
            public OrderInformationRepository getDriverProfileRepository() {
                return orderInformationRepository;
            }

            @Override
            public AppResourceProvider getDisclaimers() {
                return resourceProvider;
            }
        };
    }

}
