/*
 * Builds the dependency graph for the transport drop-off screen. injectFragment narrows the
 * fragment and passes it to the SGCarDropOffComponent builder, along with the DropOffDependencies
 * given to the constructor; the built component then injects into that same fragment.
 * CarDropOffModule holds the provider methods for the screen's objects. Its state store and quote
 * repository sit behind the TransportDropOffPresenter, and its badge mapper feeds two parallel
 * chains that end in the payment details widget and the disclaimers view. Several providers look
 * up the local booking by the fragment's order number, so that booking has to be present when they
 * run.
 */
package com.obvaria.driver.ulysses.dropoff.transport.sgCar;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.LifecycleOwner;
import dark.ActiveBookingProvider;
import dark.BaseScreenInjector;
import dark.BadgeEntity;
import dark.BadgeMapper;
import dark.BaseBadge;
import dark.BookingErrorMapper;
import dark.LocalBookingRepository;
import dark.DriverSessionRepository;
import dark.BookingService;
import dark.BookingSummaryMap;
import dark.Booking;
import dark.ChatComponent;
import dark.CompletionApi;
import dark.CourierCancellationApi;
import dark.CrashReporter;
import dark.DetailsPresenter;
import dark.DetailsProvider;
import dark.DisclaimerSource;
import dark.DisclaimersView;
import dark.DriverAnalyticsTracker;
import dark.DriverSessionState;
import dark.DriverStatusController;
import dark.DriverStatusStore2;
import dark.DropOffDependencies;
import dark.DropOffRepository2;
import dark.DropOffStateStore;
import dark.TransportDropOffView;
import dark.ApiSummarySource;
import dark.ConversationViewModel;
import dark.ErrorHandler;
import dark.FeatureToggles;
import dark.GeofenceValidator;
import dark.IndexedSummaryMatcher;
import dark.LocationCache;
import dark.LocationReporter;
import dark.MessageFormatter;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.NetworkFactory;
import dark.ObjectCache;
import dark.OnBoardingSteps;
import dark.OrderInformationRepository;
import dark.PaymentDetailsFactory;
import dark.PaymentDetailsPresenter;
import dark.PaymentDetailsProvider;
import dark.PaymentDetailsRepository;
import dark.PaymentDetailsSource;
import dark.PaymentDetailsWidget;
import dark.TransportDropOffPresenter;
import dark.ProfileRepository;
import dark.QuoteRepository;
import dark.RemoteDetailsProvider;
import dark.RemoteFares;
import dark.AppResourceProvider;
import dark.RouteRepository;
import dark.SGCarDropOffComponent;
import dark.DropOffBaseFragment;
import dark.ServiceTypeProvider;
import dark.StoreDefaults;
import dark.SummarySource;
import dark.TakeABreakPreferences;
import dark.TopUpGateway;
import dark.TripAdviceContext;
import dark.CacheStore;
import kotlin.jvm.internal.Intrinsics;

public final class SGCarDropOffScreenInjector extends BaseScreenInjector {
   @Override
   public void injectFragment(Fragment fragment) {
      // Only a transport drop-off screen (GoCarSgDropOffFragment, or this package's SGCarDropOffFragment
      // and the car-xtra CarXtraDropOffFragment) may be passed here. Any other Fragment fails this
      // cast with a ClassCastException.
      inject((DropOffBaseFragment<?>)fragment);
   }

   /**
    * The dependencies handed to the base class are read back in inject through getDependencies()
    * and cast to DropOffDependencies.
    */
   public SGCarDropOffScreenInjector(DropOffDependencies dependencies) {
      super(dependencies);
   }

   /**
    * Nothing is cached here: every call builds a component from the fragment and the stored
    * dependencies and injects straight back into the same fragment.
    */
   public void inject(DropOffBaseFragment<?> view) {
      SGCarDropOffComponent.builder().fragment(view).dependencies((DropOffDependencies)this.getDependencies()).build().inject(view);
   }

   /**
    * Component contract: the Builder receives the fragment and the DropOffDependencies, build()
    * returns the component, and inject fills the given fragment.
    */
   public interface DropOffComponent {
      void inject(DropOffBaseFragment<?> fragment);

      public interface Builder {
         DropOffComponent build();

         DropOffComponent.Builder dependencies(DropOffDependencies dependencies);

         DropOffComponent.Builder fragment(DropOffBaseFragment<?> fragment);
      }
   }

   /**
    * Holds no state of its own; every provider constructs new objects from its arguments on each
    * call.
    */
   public static final class CarDropOffModule {
      /**
       * The parameter order here is not the constructor's order. When adding or moving an
       * argument, follow the TransportDropOffPresenter constructor below, not this list.
       */
      public final TransportDropOffPresenter providePresenter(
         DropOffBaseFragment<?> view,
         DropOffStateStore dropOffStateStore,
         RouteRepository routeRepository,
         GeofenceValidator geofenceValidator,
         TopUpGateway topUpGateway,
         CourierCancellationApi cancellationApi,
         DriverSessionRepository driverProfileUseCase,
         ConversationViewModel remoteConfig,
         OnBoardingSteps onBoardingSteps,
         ActiveBookingProvider activeBookingProvider,
         DriverAnalyticsTracker analytics,
         NavigationLocationListener navigationLocationListener,
         DriverSessionState sessionState,
         ChatComponent chatComponent,
         LocalBookingRepository bookingRepository,
         DriverStatusStore2 driverStatusStore,
         LocationReporter locationReporter,
         FeatureToggles featureToggles,
         AppResourceProvider resourceProvider,
         ServiceTypeProvider serviceTypeProvider,
         TripAdviceContext tripAdviceContext
      ) {
         // DropOffBaseFragment implements TransportDropOffView, so this cast succeeds.
         return new TransportDropOffPresenter(
            (TransportDropOffView)view,
            cancellationApi,
            driverProfileUseCase,
            activeBookingProvider,
            dropOffStateStore,
            routeRepository,
            geofenceValidator,
            topUpGateway,
            remoteConfig,
            onBoardingSteps,
            analytics,
            sessionState,
            navigationLocationListener,
            chatComponent,
            bookingRepository,
            driverStatusStore,
            locationReporter,
            featureToggles,
            resourceProvider,
            serviceTypeProvider,
            tripAdviceContext
         );
      }

      public final DropOffStateStore provideStateStore(
         QuoteRepository quoteRepository,
         ProfileRepository profileRepository,
         ErrorHandler errorHandler,
         ConversationViewModel remoteConfig,
         ObjectCache objectCache,
         CacheStore cacheStore,
         DriverStatusController sessionManager,
         DriverStatusStore2 driverStatusStore,
         TakeABreakPreferences takeABreakPreferences,
         CrashReporter crashReporter,
         NavigationLocationListener navigationLocationListener,
         NavigationController navigationController,
         MessageFormatter messageFormatter
      ) {
         // RemoteFares takes objectCache before remoteConfig, the reverse of this parameter list;
         // every other argument keeps its position.
         return (DropOffStateStore)(new RemoteFares(quoteRepository, profileRepository, errorHandler, objectCache, remoteConfig, cacheStore, sessionManager, driverStatusStore, takeABreakPreferences, crashReporter, navigationLocationListener, navigationController, messageFormatter));
      }

      /**
       * Each call creates a new BadgeMapper with its own StoreDefaults. The result is typed as
       * BookingSummaryMap<BadgeEntity, BaseBadge>, the type that the payment and disclaimer
       * providers take as badgeMapper.
       */
      public final BookingSummaryMap<BadgeEntity, BaseBadge> provideBadgeMapper(AppResourceProvider resourceProvider) {
         return (BookingSummaryMap)(new BadgeMapper(new StoreDefaults(), resourceProvider));
      }

      public final DisclaimersView provideDisclaimersView(DropOffBaseFragment<?> view, DisclaimerSource disclaimerSource, LocalBookingRepository bookingRepository) {
         // The fragment serves as the LifecycleOwner. The service type comes from the locally
         // stored booking for the fragment's order number, which is read through get() without a
         // presence check, so that booking must already be stored.
         return new DisclaimersView((LifecycleOwner)view, new DetailsPresenter(disclaimerSource), ((Booking)bookingRepository.getBooking(view.getOrderNumber()).get()).getServiceType());
      }

      public final PaymentDetailsFactory providePaymentDetailsFactory(
         DropOffBaseFragment<?> view, LocalBookingRepository bookingRepository, OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> badgeMapper
      ) {
         // Built from the inside out: a RemoteDetailsProvider for this order number, wrapped with
         // the order-information repository in a PaymentDetailsRepository, then exposed through
         // PaymentDetailsProvider as the factory.
         return (PaymentDetailsFactory)(new PaymentDetailsProvider((PaymentDetailsSource)(new PaymentDetailsRepository(orderInformationRepository, (DetailsProvider)(new RemoteDetailsProvider(view.getOrderNumber(), bookingRepository, badgeMapper)))) ));
      }

      public final PaymentDetailsWidget providePaymentDetailsWidget(DropOffBaseFragment<?> view, LocalBookingRepository bookingRepository, PaymentDetailsFactory factory) {
         // requireContext() throws IllegalStateException when the fragment is not attached, so
         // this provider can only run while the fragment is attached to a host.
         Context context = view.requireContext();
         Intrinsics.checkExpressionValueIsNotNull(context, "view.requireContext()");
         // Each widget gets its own presenter around the shared factory argument.
         PaymentDetailsPresenter presenter = new PaymentDetailsPresenter(factory);
         // Same booking lookup as the disclaimers view, so the same precondition applies: the
         // booking for this order number must be stored locally.
         return new PaymentDetailsWidget(context, presenter, ((Booking)bookingRepository.getBooking(view.getOrderNumber()).get()).getServiceType());
      }

      public final DisclaimerSource provideDisclaimerSource(
         DropOffBaseFragment<?> view, LocalBookingRepository bookingRepository, OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> badgeMapper
      ) {
         // Builds a separate RemoteDetailsProvider with the same three arguments as the payment
         // factory. It is wrapped in ApiSummarySource and then IndexedSummaryMatcher to serve as
         // the disclaimer source.
         return (DisclaimerSource)(new IndexedSummaryMatcher((SummarySource)(new ApiSummarySource(orderInformationRepository, (DetailsProvider)(new RemoteDetailsProvider(view.getOrderNumber(), bookingRepository, badgeMapper)))) ));
      }

      public final QuoteRepository provideQuoteRepository(
         NetworkFactory networkFactory, LocationCache locationCache, BookingErrorMapper errorMapper, BookingService bookingService
      ) {
         // createService$default is the Kotlin default-argument bridge. Mask 3 sets the bits for
         // the first two parameters, so the two nulls are replaced by their defaults and only
         // CompletionApi.class is supplied; the final null is the marker argument.
         return (QuoteRepository)(new DropOffRepository2(NetworkFactory.createService$default(networkFactory, null, null, CompletionApi.class, 3, null), locationCache, errorMapper, bookingService));
      }
   }
}
