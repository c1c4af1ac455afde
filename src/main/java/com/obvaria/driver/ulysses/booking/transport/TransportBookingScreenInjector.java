/*
 * Wires the transport booking screen's dependencies. inject builds a TransportBookingComponent
 * from the fragment and the BookingComponent dependencies, then injects into the fragment.
 * TransportBookingModule's providers assemble the booking presenter and two display chains. The
 * badge mapper feeds both the payment-details factory and the disclaimer source, and those in turn
 * feed the payment widget and the disclaimers view. Several providers read the fragment's booking
 * or context while the graph is built, so the fragment must already hold its booking, and for the
 * widget be attached, when injection runs.
 */
package com.obvaria.driver.ulysses.booking.transport;

import android.content.Context;

import dark.BaseScreenInjector;
import dark.BidDataSource;
import dark.BidManager;
import dark.BidStateMachine;
import dark.BookingComponent;
import dark.BookingPaymentPresenter;
import dark.BookingView;
import dark.Cleanable;
import dark.ChatComponent;
import dark.ConversationViewModel;
import dark.DetailsPresenter;
import dark.DetailsProvider;
import dark.DisclaimerSource;
import dark.DisclaimersView;
import dark.DriverAnalyticsTracker;
import dark.FeatureToggles;
import dark.IndexedSummaryMatcher;
import dark.ApiSummarySource;
import dark.BadgeEntity;
import dark.BadgeMapper;
import dark.BaseBadge;
import dark.BookingSummaryMap;
import dark.ConfigDetailsProvider;
import dark.IntResolver;
import dark.OrderInformationRepository;
import dark.PaymentDetailsFactory;
import dark.PaymentDetailsPresenter;
import dark.PaymentDetailsProvider;
import dark.PaymentDetailsRepository;
import dark.PaymentDetailsSource;
import dark.PaymentDetailsWidget;
import dark.AppResourceProvider;
import dark.ServiceTypeProvider;
import dark.StoreDefaults;
import dark.SummarySource;
import dark.Timestamped;
import dark.TransportBookingComponent;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

public final class TransportBookingScreenInjector extends BaseScreenInjector<TransportBookingFragment, BookingComponent> {

    /**
     * Contract that TransportBookingComponent's builder fulfils: inject below sets fragment and
     * input on it before calling build, then injects the result into the same fragment.
     */
    public interface Injector {

        public interface Builder {
            TransportBookingScreenInjector.Injector build();

            TransportBookingScreenInjector.Injector.Builder fragment(TransportBookingFragment transportBookingFragment);

            TransportBookingScreenInjector.Injector.Builder input(BookingComponent bookingComponent);
        }

        void inject(TransportBookingFragment fragment);
    }

    public TransportBookingScreenInjector(BookingComponent input) {
        super(input);
    }

    @Override
    public void inject(TransportBookingFragment fragment) {
        // A new component is built on every call, so each injection gets its own graph from this
        // fragment and whatever getDependencies returns for the BookingComponent given to the
        // constructor.
        TransportBookingComponent.createBuilder().fragment(fragment).input(getDependencies()).build().inject(fragment);
    }

    public static final class TransportBookingModule {
        /**
         * The fragment is used twice: cast to the BookingView the presenter drives, and read for
         * its booking at provision time. getBooking must therefore already return the booking when
         * the graph is built.
         */
        public final BookingPaymentPresenter provideBookingPresenter(TransportBookingFragment fragment, BidDataSource bidDataSource, BidManager bidManager, DriverAnalyticsTracker analyticsTracker, Cleanable cleanable, ConversationViewModel chatManager, ChatComponent chatTracker, Timestamped currentTimeMs, BidStateMachine bidStateMachine, FeatureToggles experimentSource, ServiceTypeProvider serviceTypeProvider) {
            return new BookingPaymentPresenter((BookingView) fragment, bidDataSource, bidManager, analyticsTracker, fragment.getBooking(), cleanable, chatManager, chatTracker, currentTimeMs, bidStateMachine, experimentSource, serviceTypeProvider);
        }

        public final BookingSummaryMap<BadgeEntity, BaseBadge> provideBadgeMapper(AppResourceProvider resourceProvider) {
            // Builds a BadgeMapper from a fresh StoreDefaults used as its IntResolver plus the
            // resource provider. It is typed as a BookingSummaryMap because both the
            // payment-details and disclaimer chains take that type.
            return (BookingSummaryMap)(new BadgeMapper((IntResolver)(new StoreDefaults()), resourceProvider));
        }

        public final PaymentDetailsFactory providePaymentDetailsFactory(OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> summaryMapper) {
            // Each call makes its own ConfigDetailsProvider over the shared mapper. The chain runs
            // ConfigDetailsProvider, then PaymentDetailsRepository over the order repository, then
            // PaymentDetailsProvider as the returned factory.
            DetailsProvider detailsProvider = (DetailsProvider)(new ConfigDetailsProvider(summaryMapper));
            PaymentDetailsSource paymentDetailsSource = (PaymentDetailsSource)(new PaymentDetailsRepository(orderInformationRepository, detailsProvider));
            return (PaymentDetailsFactory)(new PaymentDetailsProvider(paymentDetailsSource));
        }

        public final PaymentDetailsWidget providePaymentDetailsWidget(TransportBookingFragment bookingView, PaymentDetailsFactory provider) {
            // requireContext throws IllegalStateException when the fragment has no context, so
            // this widget can only be provided while the fragment is attached.
            Context context = bookingView.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "view.requireContext()");
            PaymentDetailsPresenter presenter = new PaymentDetailsPresenter(provider);
            // The service type is read once from the booking at provision time and fixed into the
            // widget, as it is for the disclaimers view below.
            final int serviceType = bookingView.getBooking().getServiceType();
            return new PaymentDetailsWidget(context, presenter, serviceType);
        }

        public final DisclaimerSource provideDisclaimerSource(OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> summaryMapper) {
            // Starts like the payment-details chain but with a separate ConfigDetailsProvider
            // instance. It then goes through ApiSummarySource and ends in IndexedSummaryMatcher as
            // the DisclaimerSource.
            DetailsProvider detailsProvider = (DetailsProvider)(new ConfigDetailsProvider(summaryMapper));
            SummarySource summarySource = (SummarySource)(new ApiSummarySource(orderInformationRepository, detailsProvider));
            return (DisclaimerSource)(new IndexedSummaryMatcher(summarySource));
        }

        public final DisclaimersView provideDisclaimersView(TransportBookingFragment bookingView, DisclaimerSource disclaimerSource) {
            // The fragment itself serves as the LifecycleOwner that the DisclaimersView is given.
            final LifecycleOwner lifecycleOwner = (LifecycleOwner)bookingView;
            DetailsPresenter detailsPresenter = new DetailsPresenter(disclaimerSource);
            final int serviceType = bookingView.getBooking().getServiceType();
            return new DisclaimersView(lifecycleOwner, detailsPresenter, serviceType);
        }
    }
}
