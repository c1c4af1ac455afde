package com.obvaria.driver.ulysses.summary;

import androidx.lifecycle.LifecycleOwner;
import dark.CompositeAnalyticsTracker;
import dark.ApiSummarySource;
import dark.BadgeEntity;
import dark.BadgeMapper;
import dark.BaseBadge;
import dark.Booking;
import dark.BookingFeesOnboardingHost;
import dark.BookingFeesPaymentsView;
import dark.BookingFeesView;
import dark.LocalBookingRepository;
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
import dark.AppResourceProvider;
import dark.SendBookingNotesPresenter;
import dark.SendBookingSummaryView;
import dark.ServiceTypeFilter;
import dark.ServiceTypeProvider;
import dark.StoreDefaults;
import dark.SummaryAssembler;
import dark.SummaryViewHelper;

/**
 * The summary screens' providers, shared by each service's module. Every provider reads the
 * booking of the screen's order from the booking store and returns a new instance per call.
 */
public class BookingSummaryModule {

    private static Booking<?, ?> booking(BookingSummaryFragment<?> fragment, LocalBookingRepository bookings) {
        return bookings.getBooking(fragment.getBookingOrderNumber()).getValue();
    }

    public GoShopBookingSummaryController provideBookingSummaryController(BookingSummaryFragment<?> fragment, DataSource3 ratings, CompositeAnalyticsTracker analytics, LocalBookingRepository bookings, DriverAnalyticsTracker driverAnalytics, DisclaimerTextProvider disclaimerText, ServiceTypeFilter feesFilter, ServiceTypeProvider features, SummaryAssembler assembler) {
        return new GoShopBookingSummaryController(fragment, booking(fragment, bookings), ratings, analytics, bookings, driverAnalytics, disclaimerText, feesFilter, features, assembler);
    }

    /** The presenter of the shopping summaries (food, mart, shop, med), which show the order's notes. */
    public SendBookingNotesPresenter provideSendBookingNotesPresenter(BookingSummaryFragment<?> fragment, DataSource3 ratings, CompositeAnalyticsTracker analytics, LocalBookingRepository bookings, DriverAnalyticsTracker driverAnalytics, DisclaimerTextProvider disclaimerText, ServiceTypeFilter feesFilter, ServiceTypeProvider features, SummaryAssembler assembler) {
        return new SendBookingNotesPresenter((SendBookingSummaryView) fragment, booking(fragment, bookings), ratings, analytics, bookings, driverAnalytics, disclaimerText, feesFilter, features, assembler);
    }

    /**
     * The payments view for the service types whose fees show as payments, the payment type
     * view otherwise; the presenter builds the model that each one reads.
     */
    public BookingFeesView provideBookingFeesView(BookingSummaryFragment<?> fragment, LocalBookingRepository bookings, ServiceTypeFilter feesFilter, BookingFeesOnboardingHost onboarding) {
        if (feesFilter.isServiceTypeEnabled(booking(fragment, bookings).getServiceType())) {
            return new BookingFeesPaymentsView(new SummaryViewHelper(onboarding));
        }
        return new PaymentTypeView();
    }

    public DisclaimersView provideDisclaimersView(BookingSummaryFragment<?> fragment, DisclaimerSource source, LocalBookingRepository bookings) {
        return new DisclaimersView((LifecycleOwner) fragment, new DetailsPresenter(source), booking(fragment, bookings).getServiceType());
    }

    public DisclaimerSource provideDisclaimerSource(BookingSummaryFragment<?> fragment, LocalBookingRepository bookings, OrderInformationRepository orderInformation, BookingSummaryMap<BadgeEntity, BaseBadge> badges) {
        return disclaimerSource(fragment.getBookingOrderNumber(), bookings, orderInformation, badges);
    }

    public PaymentDetailsFactory providePaymentDetailsFactory(BookingSummaryFragment<?> fragment, LocalBookingRepository bookings, OrderInformationRepository orderInformation, BookingSummaryMap<BadgeEntity, BaseBadge> badges) {
        return paymentDetails(fragment.getBookingOrderNumber(), bookings, orderInformation, badges);
    }

    /** The disclaimers of the order's booking. */
    protected static DisclaimerSource disclaimerSource(String orderNumber, LocalBookingRepository bookings, OrderInformationRepository orderInformation, BookingSummaryMap<BadgeEntity, BaseBadge> badges) {
        return new IndexedSummaryMatcher(new ApiSummarySource(orderInformation, new RemoteDetailsProvider(orderNumber, bookings, badges)));
    }

    /** The payment details of the order's booking. */
    protected static PaymentDetailsFactory paymentDetails(String orderNumber, LocalBookingRepository bookings, OrderInformationRepository orderInformation, BookingSummaryMap<BadgeEntity, BaseBadge> badges) {
        return new PaymentDetailsProvider(new PaymentDetailsRepository(orderInformation, new RemoteDetailsProvider(orderNumber, bookings, badges)));
    }

    public BookingSummaryMap<BadgeEntity, BaseBadge> provideBadgeMap(AppResourceProvider resources) {
        return new BadgeMapper(new StoreDefaults(), resources);
    }

    public SummaryAssembler provideSummaryAssembler(PaymentDetailsFactory payments, DisclaimerSource disclaimers) {
        return new SummaryAssembler(payments, disclaimers);
    }
}
