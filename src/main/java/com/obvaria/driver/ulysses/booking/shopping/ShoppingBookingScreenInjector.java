/*
 * Injects a ShoppingBookingFragment through a component built on a parent BookingComponent, and
 * supplies the objects that screen needs. A call to inject casts the fragment and builds a fresh
 * component for that one fragment. In the module, the BadgeMapper from provideBookingStore feeds
 * both provideBookingRepository and provideBookingDataSource, and each wraps it in its own
 * ConfigDetailsProvider. The repository then backs the PaymentDetailsWidget, and the data source
 * backs the DisclaimersView. Several providers read the fragment's booking and context, so the
 * fragment must already hold its booking and be attached when the component provides them.
 */
package com.obvaria.driver.ulysses.booking.shopping;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dark.ApiSummarySource;
import dark.BidStateMachine;
import dark.ShoppingIncomePresenter;
import dark.BaseScreenInjector;
import dark.BadgeMapper;
import dark.BookingComponent;
import dark.ServiceTypeProvider;
import dark.Cleanable;
import dark.Clock;
import dark.ConfigDetailsProvider;
import dark.ConfigProvider;
import dark.DaggerShoppingBookingComponent;
import dark.DetailsPresenter;
import dark.DetailsProvider;
import dark.DisclaimerSource;
import dark.DisclaimersView;
import dark.FeatureToggles;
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
import dark.ShoppingBookingFragment;
import dark.ShoppingIncomeView;
import dark.StoreDefaults;
import dark.SummarySource;
import dark.BookingSummaryMap;
import dark.BidManager;
import dark.DriverAnalyticsTracker;
import dark.ConversationViewModel;
import dark.ChatComponent;
import dark.Timestamped;
import dark.BadgeEntity;
import dark.BaseBadge;
import dark.AppResourceProvider;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

public final class ShoppingBookingScreenInjector extends BaseScreenInjector {
    public ShoppingBookingScreenInjector(BookingComponent input) {
        super(input);
    }

    /**
     * Builds a new component on every call, so nothing is shared between two injected fragments
     * except what the parent BookingComponent provides. getDependencies() must return a
     * BookingComponent, or the cast throws ClassCastException.
     */
    public void injectBookingScreen(ShoppingBookingFragment view) {
        DaggerShoppingBookingComponent.builder()
                .withFragment(view)
                .withParent((BookingComponent) getDependencies())
                .build()
                .inject(view);
    }

    @Override
    public void inject(Fragment fragment) {
        // Any Fragment that is not a ShoppingBookingFragment makes this cast throw
        // ClassCastException before injection starts.
        injectBookingScreen((ShoppingBookingFragment) fragment);
    }

    /**
     * Component contract: the builder needs both the fragment and its parent BookingComponent
     * before build(), and the built component injects exactly that fragment.
     */
    public interface ShoppingComponent {
        void inject(ShoppingBookingFragment shoppingBookingFragment);

        public interface Builder {
            ShoppingComponent build();

            Builder withFragment(ShoppingBookingFragment shoppingBookingFragment);

            Builder withParent(BookingComponent bookingScreenInjectorInput);
        }
    }

    public static final class ShoppingBookingModule {
        /**
         * The fragment is used twice: once cast to ShoppingIncomeView and once for getBooking(),
         * which is read now and placed fifth among the constructor arguments, between
         * stringResolver and logger. The arguments are positional, so keep them in step with the
         * ShoppingIncomePresenter constructor.
         */
        public final ShoppingIncomePresenter provideBookingPresenter(ShoppingBookingFragment view, BidDataSource fragmentStackManager, BidManager bookingGuard, DriverAnalyticsTracker stringResolver, Cleanable logger, ConversationViewModel rideParams, ChatComponent navigator, Timestamped crashReporter, BidStateMachine remoteConfig, FeatureToggles eventBus, ServiceTypeProvider intrinsics) {
            return new ShoppingIncomePresenter((ShoppingIncomeView) view, fragmentStackManager, bookingGuard, stringResolver, view.getBooking(), logger, rideParams, navigator, crashReporter, remoteConfig, eventBus, intrinsics);
        }

        public final BookingSummaryMap<BadgeEntity, BaseBadge> provideBookingStore(AppResourceProvider defaults) {
            // A new StoreDefaults is created each time this is provided.
            return new BadgeMapper((IntResolver) new StoreDefaults(), defaults);
        }

        public final PaymentDetailsFactory provideBookingRepository(OrderInformationRepository defaults, BookingSummaryMap<BadgeEntity, BaseBadge> remote) {
            // Layers order information and badge-based details (ConfigDetailsProvider over the
            // mapper) in a PaymentDetailsRepository, then exposes it as a PaymentDetailsFactory
            // through PaymentDetailsProvider.
            return (PaymentDetailsFactory) new PaymentDetailsProvider((PaymentDetailsSource) new PaymentDetailsRepository(defaults, (DetailsProvider) new ConfigDetailsProvider(remote)));
        }

        public final PaymentDetailsWidget provideBookingView(ShoppingBookingFragment view, PaymentDetailsFactory repository) {
            // requireContext() throws IllegalStateException if the fragment is not attached, so
            // this provider can only run after attach.
            Context requireContext = view.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "view.requireContext()");
            PaymentDetailsPresenter paymentDetailsPresenter = new PaymentDetailsPresenter(repository);
            // Only the int service type is handed on, read from the booking at provision time;
            // later changes to the booking do not reach the widget.
            int serviceType = view.getBooking().getServiceType();
            return new PaymentDetailsWidget(requireContext, paymentDetailsPresenter, serviceType);
        }

        public final DisclaimerSource provideBookingDataSource(OrderInformationRepository defaults, BookingSummaryMap<BadgeEntity, BaseBadge> remote) {
            // Built the same way as the payment repository, but over ApiSummarySource and wrapped
            // in IndexedSummaryMatcher.
            return (DisclaimerSource) new IndexedSummaryMatcher((SummarySource) new ApiSummarySource(defaults, (DetailsProvider) new ConfigDetailsProvider(remote)));
        }

        public final DisclaimersView provideBookingController(ShoppingBookingFragment view, DisclaimerSource dataSource) {
            // The fragment serves as the LifecycleOwner, so the view's lifecycle follows the
            // fragment's.
            return new DisclaimersView((LifecycleOwner) view, new DetailsPresenter(dataSource), view.getBooking().getServiceType());
        }
    }
}
