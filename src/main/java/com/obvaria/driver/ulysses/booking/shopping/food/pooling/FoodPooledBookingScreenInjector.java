/*
 * Builds the dependency graph for FoodPooledBookingFragment. inject creates a component from the
 * fragment and the parent dependencies and injects it into the fragment. The module's provider
 * methods construct the presenter, the payment details widget and the disclaimers view. Several of
 * them read view.getBooking() or requireContext(), so injection has to happen once the fragment is
 * attached and holds its booking. The badge mapper from provideRetryPolicy feeds a new
 * ConfigDetailsProvider in both the payment and the disclaimer chains.
 */
package com.obvaria.driver.ulysses.booking.shopping.food.pooling;

import android.content.Context;

import dark.ActiveBookingSource;
import dark.ApiSummarySource;
import dark.BadgeEntity;
import dark.BadgeFactory;
import dark.BadgeMapper;
import dark.BaseBadge;
import dark.BaseScreenInjector;
import dark.BidDataSource;
import dark.BidManager;
import dark.BidStateMachine;
import dark.BookingStateRouter;
import dark.BookingStateUsecase;
import dark.BookingSummaryMap;
import dark.ChatComponent;
import dark.Cleanable;
import dark.ConfigDetailsProvider;
import dark.ConversationViewModel;
import dark.FoodPooledBookingComponent;
import dark.DetailsPresenter;
import dark.DisclaimerSource;
import dark.DisclaimersView;
import dark.DriverAnalyticsTracker;
import dark.FeatureToggles;
import dark.FoodBadgesUseCaseImpl;
import dark.FoodPooledBookingComponentDependencies;
import dark.FoodPooledBookingPresenter;
import dark.IncomeItemsProvider;
import dark.IndexedSummaryMatcher;
import dark.InputTypeProvider;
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

public final class FoodPooledBookingScreenInjector extends BaseScreenInjector<FoodPooledBookingFragment, FoodPooledBookingComponentDependencies> {

    public FoodPooledBookingScreenInjector(FoodPooledBookingComponentDependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void inject(FoodPooledBookingFragment fragment) {
        // The component is rebuilt on every call, so providers without a scope make new objects
        // for each injection.
        FoodPooledBookingComponent.builder().fragment(fragment).setParent(getDependencies()).build().inject(fragment);
    }

    /**
     * Contract for the component: the builder takes the fragment and the parent dependencies
     * before build, and the result injects into the fragment.
     */
    public interface Component {
        void inject(FoodPooledBookingFragment fragment);

        interface Builder {
            Builder fragment(FoodPooledBookingFragment fragment);
            Builder setParent(FoodPooledBookingComponentDependencies parent);
            Component build();
        }

    }

    public static final class FoodPooledBookingModule {

        /**
         * Parameter order differs from the presenter constructor's order; when adding a
         * dependency, the constructor call below decides which position it takes.
         */
        public final FoodPooledBookingPresenter providePresenter(
                FoodPooledBookingFragment view,
                BidDataSource bidDataSource,
                ActiveBookingSource activeBookingStore,
                BidManager bidManager,
                DriverAnalyticsTracker analyticsTracker,
                Cleanable cleanable,
                ConversationViewModel conversationViewModel,
                ChatComponent chatComponent,
                IncomeItemsProvider useCase,
                InputTypeProvider connectionProvider,
                Timestamped timestamped,
                AppResourceProvider resourceProvider,
                FeatureToggles featureToggles,
                BidStateMachine bidStateMachine,
                ServiceTypeProvider serviceTypeProvider,
                BookingStateUsecase screenTracker,
                BookingStateRouter stateRouter) {
            // The booking is read from the fragment at this moment, so the presenter keeps the
            // booking that was current when injection ran.
            return new FoodPooledBookingPresenter(view,
                    analyticsTracker,
                    view.getBooking(),
                    conversationViewModel,
                    connectionProvider,
                    resourceProvider,
                    featureToggles,
                    useCase,
                    activeBookingStore,
                    bidDataSource,
                    screenTracker,
                    bidStateMachine,
                    serviceTypeProvider,
                    cleanable,
                    bidManager,
                    chatComponent,
                    timestamped,
                    stateRouter);
        }

        public final BookingStateUsecase provideScreenTracker() {
            // Each call returns a new instance; nothing is shared between providers.
            return new BookingStateUsecase();
        }

        public final BookingSummaryMap<BadgeEntity, BaseBadge> provideRetryPolicy(AppResourceProvider resourceProvider) {
            // A BadgeMapper with fresh StoreDefaults, exposed as the BookingSummaryMap that both
            // detail chains use.
            return new BadgeMapper(new StoreDefaults(), resourceProvider);
        }

        public final PaymentDetailsFactory provideBookingStore(
                OrderInformationRepository dataSource,
                BookingSummaryMap<BadgeEntity, BaseBadge> retryPolicy) {
            // Chain from the inside out: the mapper is wrapped in a ConfigDetailsProvider, that
            // and the order data source go into a PaymentDetailsRepository, and the repository
            // into a PaymentDetailsProvider.
            return new PaymentDetailsProvider(new PaymentDetailsRepository(dataSource, new ConfigDetailsProvider(retryPolicy)));
        }

        public final PaymentDetailsWidget provideBookingView(
                FoodPooledBookingFragment view,
                PaymentDetailsFactory bookingSource) {
            // requireContext throws IllegalStateException if the fragment is not attached, so this
            // provider only works during an injection on an attached fragment.
            Context context = view.requireContext();
            // The widget gets its own PaymentDetailsPresenter over the given source, plus the
            // service type of the fragment's current booking.
            return new PaymentDetailsWidget(context, new PaymentDetailsPresenter(bookingSource), view.getBooking().getServiceType());
        }

        public final DisclaimerSource provideFareStore(
                OrderInformationRepository dataSource,
                BookingSummaryMap<BadgeEntity, BaseBadge> retryPolicy) {
            // Mirrors the payment chain, with an ApiSummarySource over the same data source
            // wrapped in an IndexedSummaryMatcher.
            return new IndexedSummaryMatcher(new ApiSummarySource(dataSource, new ConfigDetailsProvider(retryPolicy)));
        }

        public final DisclaimersView provideFareView(
                FoodPooledBookingFragment view,
                DisclaimerSource fareSource) {
            // Unlike the payment widget, this view receives the fragment itself rather than its
            // context.
            return new DisclaimersView(view, new DetailsPresenter(fareSource), view.getBooking().getServiceType());
        }

        public final IncomeItemsProvider provideKnownItems(FeatureToggles featureToggles) {
            // Combines the feature toggles with the shared BadgeFactory instance, and this result
            // is what providePresenter receives as its IncomeItemsProvider.
            return new FoodBadgesUseCaseImpl(featureToggles, BadgeFactory.INSTANCE);
        }
    }
}
