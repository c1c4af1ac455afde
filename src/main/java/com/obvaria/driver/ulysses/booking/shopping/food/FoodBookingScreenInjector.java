/*
 * Injects a FoodBookingFragment and supplies the food booking screen's objects. inject builds a
 * new FoodBookingScreenComponent from the fragment and the parent BookingComponent, then injects
 * the fragment. In the module, the IncomeItemsProvider from provideFoodBookingRouter goes into
 * FoodBadgesPresenter. The BadgeMapper from provideBookingStore backs both the payment repository
 * and the disclaimer data source, each through its own ConfigDetailsProvider. The base class is
 * typed with FoodBookingFragment and BookingComponent, so inject and getDependencies need no casts
 * here.
 */
package com.obvaria.driver.ulysses.booking.shopping.food;

import android.content.Context;

import dark.ApiSummarySource;
import dark.BadgeFactory;
import dark.BadgeMapper;
import dark.BidStateMachine;
import dark.BaseScreenInjector;
import dark.InputTypeProvider;
import dark.BookingComponent;
import dark.ServiceTypeProvider;
import dark.Cleanable;
import dark.Clock;
import dark.ConfigDetailsProvider;
import dark.ConfigProvider;
import dark.FoodBookingScreenComponent;
import dark.BidManager;
import dark.DriverAnalyticsTracker;
import dark.ConversationViewModel;
import dark.ChatComponent;
import dark.Timestamped;
import dark.DetailsPresenter;
import dark.DetailsProvider;
import dark.DisclaimerSource;
import dark.DisclaimersView;
import dark.FeatureToggles;
import dark.FoodBadgesPresenter;
import dark.IncomeItemsProvider;
import dark.FoodBadgesUseCaseImpl;
import dark.BookingListView;
import dark.IndexedSummaryMatcher;
import dark.IntResolver;
import dark.Mapper;
import dark.Mapper2;
import dark.PaymentDetailsPresenter;
import dark.PaymentDetailsProvider;
import dark.PaymentDetailsRepository;
import dark.PaymentDetailsSource;
import dark.PaymentDetailsWidget;
import dark.ResourceProvider;
import dark.BidDataSource;
import dark.PaymentDetailsFactory;
import dark.OrderInformationRepository;
import dark.StoreDefaults;
import dark.SummarySource;
import dark.BookingSummaryMap;
import dark.BadgeEntity;
import dark.BaseBadge;
import dark.AppResourceProvider;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

/**
 * Type arguments fix the fragment and parent types, so inject receives a FoodBookingFragment
 * directly.
 */
public final class FoodBookingScreenInjector extends BaseScreenInjector<FoodBookingFragment, BookingComponent> {

    /**
     * Component contract: the builder takes this fragment and its parent BookingComponent, and
     * build() returns a component that injects that fragment.
     */
    public interface FoodBookingComponent {
        void inject(FoodBookingFragment foodBookingFragment);

        public interface Builder {
            FoodBookingComponent build();

            Builder withFragment(FoodBookingFragment foodBookingFragment);

            Builder withParent(BookingComponent bookingScreenInjectorInput);
        }
    }

    public static final class FoodBookingModule {
        /**
         * The fragment is both the BookingListView and the booking source. featureToggles is passed
         * before resourceProvider, the reverse of their parameter order, so keep this matched to
         * the FoodBadgesPresenter constructor when editing.
         */
        public final FoodBadgesPresenter provideFoodBookingPresenter(FoodBookingFragment foodBookingFragment, BidDataSource screen, BidManager mapper, DriverAnalyticsTracker analytics, Cleanable cleanable, ConversationViewModel remoteConfig, ChatComponent configProvider, IncomeItemsProvider foodBadgesUseCase, InputTypeProvider bookingGuard, Timestamped clock, AppResourceProvider resourceProvider, FeatureToggles featureToggles, BidStateMachine bidSource, ServiceTypeProvider cartMapper) {
            // Reads getBooking() when the presenter is provided and passes it fifth, between
            // analytics and cleanable. The fragment is also cast to BookingListView as the first
            // argument.
            return new FoodBadgesPresenter((BookingListView) foodBookingFragment, screen, mapper, analytics, foodBookingFragment.getBooking(), cleanable, remoteConfig, configProvider, foodBadgesUseCase, bookingGuard, clock, featureToggles, resourceProvider, bidSource, cartMapper);
        }

        public final BookingSummaryMap<BadgeEntity, BaseBadge> provideBookingStore(AppResourceProvider resourceProvider) {
            // Makes a new StoreDefaults on each call, so no mapper shares its defaults with
            // another.
            return new BadgeMapper((IntResolver) new StoreDefaults(), resourceProvider);
        }

        public final PaymentDetailsFactory provideBookingRepository(OrderInformationRepository screenState, BookingSummaryMap<BadgeEntity, BaseBadge> remote) {
            // Combines order information with badge-based details from a ConfigDetailsProvider
            // over the mapper, exposed as a PaymentDetailsFactory.
            return (PaymentDetailsFactory) new PaymentDetailsProvider((PaymentDetailsSource) new PaymentDetailsRepository(screenState, (DetailsProvider) new ConfigDetailsProvider(remote)));
        }

        public final PaymentDetailsWidget provideBookingView(FoodBookingFragment foodBookingFragment, PaymentDetailsFactory screenNavigator) {
            // requireContext() throws IllegalStateException when the fragment is not attached, so
            // this provider needs an attached fragment.
            Context requireContext = foodBookingFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "view.requireContext()");
            PaymentDetailsPresenter paymentDetailsPresenter = new PaymentDetailsPresenter(screenNavigator);
            // The widget gets the service type as an int read now from the booking, not the
            // booking itself.
            int serviceType = foodBookingFragment.getBooking().getServiceType();
            return new PaymentDetailsWidget(requireContext, paymentDetailsPresenter, serviceType);
        }

        public final DisclaimerSource provideBookingDataSource(OrderInformationRepository screenState, BookingSummaryMap<BadgeEntity, BaseBadge> remote) {
            // Same structure as the payment repository, but built on ApiSummarySource and wrapped
            // in IndexedSummaryMatcher to give a DisclaimerSource.
            return (DisclaimerSource) new IndexedSummaryMatcher((SummarySource) new ApiSummarySource(screenState, (DetailsProvider) new ConfigDetailsProvider(remote)));
        }

        public final DisclaimersView provideBookingController(FoodBookingFragment foodBookingFragment, DisclaimerSource disclaimerSource) {
            // The fragment is the LifecycleOwner, so the DisclaimersView follows the fragment's
            // lifecycle.
            return new DisclaimersView((LifecycleOwner) foodBookingFragment, new DetailsPresenter(disclaimerSource), foodBookingFragment.getBooking().getServiceType());
        }

        public final IncomeItemsProvider provideFoodBookingRouter(FeatureToggles featureToggles) {
            // Uses the single shared BadgeFactory.INSTANCE together with the injected feature
            // toggles.
            return (IncomeItemsProvider) new FoodBadgesUseCaseImpl(featureToggles, BadgeFactory.INSTANCE);
        }
    }

    public FoodBookingScreenInjector(BookingComponent bookingScreenInjectorInput) {
        super(bookingScreenInjectorInput);
    }

    @Override
    public void inject(FoodBookingFragment foodBookingFragment) {
        // A new component is built on every call, from the parent component that getDependencies
        // returns.
        FoodBookingScreenComponent.builder().withFragment(foodBookingFragment).withParent(getDependencies()).build().inject(foodBookingFragment);
    }
}
