package com.obvaria.driver.ulysses.summary.transport.ride;

import androidx.lifecycle.LifecycleOwner;

import dark.AnalyticsTracker5;
import dark.ApiSummarySource;
import dark.BadgeEntity;
import dark.BadgeMapper;
import dark.BaseBadge;
import dark.BaseScreenInjector;
import dark.Booking;
import dark.BookingFeesOnboardingHost;
import dark.BookingFeesPaymentsView;
import dark.BookingFeesView;
import dark.BookingRepository2;
import dark.BookingSummaryComponent;
import dark.BookingSummaryMap;
import dark.DataSource3;
import dark.DetailsPresenter;
import dark.DisclaimerSource;
import dark.DisclaimerTextProvider;
import dark.DisclaimersView;
import dark.DriverAnalyticsTracker;
import dark.GoShopBookingSummaryController;
import dark.IndexedSummaryMatcher;
import dark.OrderInformationRepository;
import dark.PaymentDetailsFactory;
import dark.PaymentDetailsProvider;
import dark.PaymentDetailsRepository;
import dark.PaymentTypeView;
import dark.RemoteDetailsProvider;
import dark.ResourceProvider2;
import dark.RideBookingSummaryComponent;
import dark.RideSummaryFragment;
import dark.ServiceTypeFilter;
import dark.ServiceTypeProvider;
import dark.StoreDefaults;
import dark.SummaryAssembler;
import dark.SummaryViewHelper;

/**
 * Graph for the GoRide booking summary screen, built from the summary screens' shared component.
 */
public final class RideBookingSummaryInjector extends BaseScreenInjector<RideSummaryFragment, BookingSummaryComponent> {

    public RideBookingSummaryInjector(BookingSummaryComponent component) {
        super(component);
    }

    @Override
    public void inject(RideSummaryFragment fragment) {
        // A fresh component per screen, with the fragment and the shared component bound first.
        RideBookingSummaryComponent.builder().bindFragment(fragment).bindDependencies(getDependencies()).build().inject(fragment);
    }

    public interface SummaryComponent {
        void inject(RideSummaryFragment fragment);

        interface Builder {
            SummaryComponent build();

            Builder bindDependencies(BookingSummaryComponent dependencies);

            Builder bindFragment(RideSummaryFragment fragment);
        }
    }

    /**
     * Every provider reads the booking of the screen's order from the booking store and returns a
     * new instance per call.
     */
    public static final class RideBookingSummaryModule {

        private static Booking<?, ?> booking(RideSummaryFragment fragment, BookingRepository2 bookings) {
            return bookings.getBooking(fragment.getBookingOrderNumber()).getValue();
        }

        public GoShopBookingSummaryController provideBookingSummaryController(RideSummaryFragment fragment, DataSource3 ratings, AnalyticsTracker5 analytics, BookingRepository2 bookings, DriverAnalyticsTracker driverAnalytics, DisclaimerTextProvider disclaimerText, ServiceTypeFilter feesFilter, ServiceTypeProvider features, SummaryAssembler assembler) {
            return new GoShopBookingSummaryController(fragment, booking(fragment, bookings), ratings, analytics, bookings, driverAnalytics, disclaimerText, feesFilter, features, assembler);
        }

        /**
         * The payments view for the service types whose fees show as payments, the payment type
         * view otherwise; the presenter builds the model that each one reads.
         */
        public BookingFeesView provideBookingFeesView(RideSummaryFragment fragment, BookingRepository2 bookings, ServiceTypeFilter feesFilter, BookingFeesOnboardingHost onboarding) {
            if (feesFilter.isServiceTypeEnabled(booking(fragment, bookings).getServiceType())) {
                return new BookingFeesPaymentsView(new SummaryViewHelper(onboarding));
            }
            return new PaymentTypeView();
        }

        public DisclaimersView provideDisclaimersView(RideSummaryFragment fragment, DisclaimerSource source, BookingRepository2 bookings) {
            return new DisclaimersView((LifecycleOwner) fragment, new DetailsPresenter(source), booking(fragment, bookings).getServiceType());
        }

        public DisclaimerSource provideDisclaimerSource(RideSummaryFragment fragment, BookingRepository2 bookings, OrderInformationRepository orderInformation, BookingSummaryMap<BadgeEntity, BaseBadge> badges) {
            return new IndexedSummaryMatcher(new ApiSummarySource(orderInformation, new RemoteDetailsProvider(fragment.getBookingOrderNumber(), bookings, badges)));
        }

        public PaymentDetailsFactory providePaymentDetailsFactory(RideSummaryFragment fragment, BookingRepository2 bookings, OrderInformationRepository orderInformation, BookingSummaryMap<BadgeEntity, BaseBadge> badges) {
            return new PaymentDetailsProvider(new PaymentDetailsRepository(orderInformation, new RemoteDetailsProvider(fragment.getBookingOrderNumber(), bookings, badges)));
        }

        public BookingSummaryMap<BadgeEntity, BaseBadge> provideBadgeMap(ResourceProvider2 resources) {
            return new BadgeMapper(new StoreDefaults(), resources);
        }

        public SummaryAssembler provideSummaryAssembler(PaymentDetailsFactory payments, DisclaimerSource disclaimers) {
            return new SummaryAssembler(payments, disclaimers);
        }
    }
}
