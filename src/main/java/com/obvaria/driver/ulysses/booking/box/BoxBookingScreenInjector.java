/*
 * Injects the box booking fragment's dependencies by building a child component from the parent
 * BookingComponent plus the fragment itself. Component and its Builder describe that child
 * component, and BookingModule supplies what it injects. Inside the module, the badge mapper from
 * provideDataSource feeds both provideStore and provideFetcher, each wrapping it in its own
 * ConfigDetailsProvider. Their results in turn feed the payment details widget and the disclaimers
 * view. Several providers read the booking and its service type from the fragment, so the fragment
 * must already hold its booking when injection runs.
 */
package com.obvaria.driver.ulysses.booking.box;

import android.content.Context;

import dark.ApiSummarySource;
import dark.BadgeEntity;
import dark.BadgeMapper;
import dark.BaseBadge;
import dark.BaseScreenInjector;
import dark.BidDataSource;
import dark.BidManager;
import dark.BidStateMachine;
import dark.BookingComponent;
import dark.BookingSummaryMap;
import dark.BoxBookingFragment;
import dark.BoxBookingScreenInjectorImpl;
import dark.BoxBookingView;
import dark.ChatComponent;
import dark.Cleanable;
import dark.ConfigDetailsProvider;
import dark.ConversationViewModel;
import dark.DetailsPresenter;
import dark.DisclaimerSource;
import dark.DisclaimersView;
import dark.DriverAnalyticsTracker;
import dark.FeatureToggles;
import dark.IndexedSummaryMatcher;
import dark.OrderInformationRepository;
import dark.PaymentDetailsFactory;
import dark.PaymentDetailsPresenter;
import dark.PaymentDetailsProvider;
import dark.PaymentDetailsRepository;
import dark.PaymentDetailsWidget;
import dark.AppResourceProvider;
import dark.ServiceTypeProvider;
import dark.StoreDefaults;
import dark.Timestamped;

public final class BoxBookingScreenInjector extends BaseScreenInjector<BoxBookingFragment, BookingComponent> {

    public BoxBookingScreenInjector(BookingComponent component) {
        super(component);
    }

    @Override
    public void inject(BoxBookingFragment boxBookingFragment) {
        // A fresh component is built on every inject call from the parent returned by
        // getDependencies() and the given fragment, then used to inject that same fragment.
        BoxBookingScreenInjectorImpl.builder().parentComponent(getDependencies()).fragment(boxBookingFragment).build().inject(boxBookingFragment);
    }

    public interface Component {

        public interface Builder {

            Component build();

            Builder parentComponent(BookingComponent parentComponent);

            Builder fragment(BoxBookingFragment view);
        }

        void inject(BoxBookingFragment view);
    }

    public static final class BookingModule {

        public final BoxBookingView providePresenter(BoxBookingFragment boxBookingFragment, BidDataSource bidDataSource, BidManager handler, DriverAnalyticsTracker analytics, Cleanable priceFormatter, ConversationViewModel paymentProvider, ChatComponent bidStateSource, Timestamped networkClient, BidStateMachine bookingCard, FeatureToggles featureFlags, ServiceTypeProvider fareCalculator) {
            // The booking is pulled from the fragment and passed as the fifth constructor
            // argument, between the analytics tracker and the price formatter.
            return new BoxBookingView(boxBookingFragment, bidDataSource, handler, analytics, boxBookingFragment.getBooking(), priceFormatter, paymentProvider, bidStateSource, networkClient, bookingCard, featureFlags, fareCalculator);
        }

        public final BookingSummaryMap<BadgeEntity, BaseBadge> provideDataSource(AppResourceProvider bookingApi) {
            // Each call creates a new StoreDefaults; the resulting mapper is the badge source
            // later handed to provideStore and provideFetcher.
            return new BadgeMapper(new StoreDefaults(), bookingApi);
        }

        public final PaymentDetailsFactory provideStore(OrderInformationRepository userSession, BookingSummaryMap<BadgeEntity, BaseBadge> badgeProvider) {
            // The layers run from inside to outside: a ConfigDetailsProvider over the badge
            // mapper, then a repository combining it with the order information, then the provider
            // that is returned.
            return new PaymentDetailsProvider(new PaymentDetailsRepository(userSession, new ConfigDetailsProvider(badgeProvider)));
        }

        public final PaymentDetailsWidget provideAdapter(BoxBookingFragment boxBookingFragment, PaymentDetailsFactory interactor) {
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // this provider must run while the fragment has a context.
            Context requireContext = boxBookingFragment.requireContext();
            return new PaymentDetailsWidget(requireContext, new PaymentDetailsPresenter(interactor), boxBookingFragment.getBooking().getServiceType());
        }

        public final DisclaimerSource provideFetcher(OrderInformationRepository userSession, BookingSummaryMap<BadgeEntity, BaseBadge> badgeProvider) {
            // This mirrors provideStore but builds the disclaimer chain: a separate
            // ConfigDetailsProvider over the same badge mapper, wrapped in ApiSummarySource and
            // then IndexedSummaryMatcher.
            return new IndexedSummaryMatcher(new ApiSummarySource(userSession, new ConfigDetailsProvider(badgeProvider)));
        }

        public final DisclaimersView provideController(BoxBookingFragment boxBookingFragment, DisclaimerSource fetcher) {
            // The view gets the fragment, a presenter over the disclaimer source from
            // provideFetcher, and the booking's service type.
            return new DisclaimersView(boxBookingFragment, new DetailsPresenter(fetcher), boxBookingFragment.getBooking().getServiceType());
        }
    }
}
