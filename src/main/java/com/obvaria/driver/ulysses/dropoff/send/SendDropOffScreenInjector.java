package com.obvaria.driver.ulysses.dropoff.send;

import android.content.Context;
import dark.ActiveBookingProvider;
import dark.BadgeEntity;
import dark.BadgeMapper;
import dark.BaseBadge;
import dark.BaseScreenInjector;
import dark.Booking;
import dark.BookingErrorMapper;
import dark.LocalBookingRepository;
import dark.DriverSessionRepository;
import dark.BookingService;
import dark.BookingSummaryMap;
import dark.CacheStore;
import dark.ChatComponent;
import dark.ConversationViewModel;
import dark.CourierBookingPresenter;
import dark.CourierCancellationApi;
import dark.CourierDropOffFragment;
import dark.CourierDropOffPresenter;
import dark.CrashReporter;
import dark.DriverAnalyticsTracker;
import dark.DriverSessionState;
import dark.DriverStatusController;
import dark.DriverStatusStore2;
import dark.DropOffComponent;
import dark.ErrorHandler;
import dark.FeatureToggles;
import dark.GeofenceValidator;
import dark.LocationCache;
import dark.LocationReporter;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.NetworkFactory;
import dark.ObjectCache;
import dark.OnBoardingSteps;
import dark.LocalOrderDetailRepository;
import dark.OrderInformationRepository;
import dark.PaymentDetailsFactory;
import dark.PaymentDetailsPresenter;
import dark.PaymentDetailsProvider;
import dark.PaymentDetailsRepository;
import dark.PaymentDetailsWidget;
import dark.RemoteDetailsProvider;
import dark.AppResourceProvider;
import dark.RouteApi;
import dark.RouteRepository;
import dark.SendDropOffComponent;
import dark.SendLegEndpoint;
import dark.SendLegFlow;
import dark.SendLegFlowImpl;
import dark.ServiceTypeProvider;
import dark.StoreDefaults;
import dark.TakeABreakPreferences;
import dark.TopUpGateway;
import dark.TripAdviceContext;

/**
 * Builds the send drop-off screen's (CourierDropOffFragment's) object graph from the shared
 * DropOffComponent, as the delivery confirmation injector does for its screen. A new component is
 * built for each fragment.
 */
public final class SendDropOffScreenInjector extends BaseScreenInjector<CourierDropOffFragment, DropOffComponent> {

  public interface Component {

    void injectScreen(CourierDropOffFragment screen);

    interface Builder {

      Builder setDependencies(DropOffComponent component);

      Builder setScreen(CourierDropOffFragment fragment);

      Component build();

    }

  }

  public SendDropOffScreenInjector(DropOffComponent dependencies) {
    super(dependencies);
  }

  @Override
  public void injectFragment(CourierDropOffFragment fragment) {
    SendDropOffComponent.builder().setScreen(fragment).setDependencies(getDependencies()).build().injectScreen(fragment);
  }

  public static final class SendDropOffModule {

    /** The send leg's route endpoint, created from the network factory on each call. */
    public final SendLegFlow provideSendLegFlow(NetworkFactory networkFactory, LocationCache locationCache, BookingErrorMapper errorMapper, BookingService bookingService, LocalBookingRepository bookingRepository, LocalOrderDetailRepository orderDetailRepository) {
      return new SendLegFlowImpl(NetworkFactory.createService$default(networkFactory, null, null, RouteApi.class, 3, null), errorMapper, locationCache, bookingService, bookingRepository, orderDetailRepository);
    }

    public final SendLegEndpoint buildSendEndpoint(SendLegFlow sendLegFlow, ErrorHandler errorHandler, ObjectCache objectCache, ConversationViewModel conversationViewModel, CacheStore cacheStore, DriverStatusController driverStatusController, DriverStatusStore2 driverStatusStore, TakeABreakPreferences takeABreakPreferences, CrashReporter crashReporter, NavigationLocationListener navigationLocationListener, NavigationController navigationController) {
      return new CourierBookingPresenter(sendLegFlow, errorHandler, objectCache, conversationViewModel, cacheStore, driverStatusController, driverStatusStore, takeABreakPreferences, crashReporter, navigationLocationListener, navigationController);
    }

    public final CourierDropOffPresenter buildSendUseCase(CourierDropOffFragment view, SendLegEndpoint sendLegEndpoint, RouteRepository routeRepository, GeofenceValidator geofenceValidator, TopUpGateway topUpGateway, CourierCancellationApi cancellationApi, DriverSessionRepository bookingRepository3, ConversationViewModel conversationViewModel, OnBoardingSteps onBoardingSteps, ActiveBookingProvider activeBookingProvider, DriverAnalyticsTracker analytics, DriverSessionState sessionState, NavigationLocationListener navigationLocationListener, ChatComponent chatComponent, LocalBookingRepository bookingRepository, DriverStatusStore2 driverStatusStore, LocationReporter locationReporter, FeatureToggles featureToggles, AppResourceProvider resourceProvider, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceContext) {
      return new CourierDropOffPresenter(view, cancellationApi, bookingRepository3, chatComponent, activeBookingProvider, sendLegEndpoint, routeRepository, geofenceValidator, topUpGateway, conversationViewModel, onBoardingSteps, analytics, sessionState, navigationLocationListener, bookingRepository, driverStatusStore, locationReporter, featureToggles, resourceProvider, serviceTypeProvider, tripAdviceContext);
    }

    public final BookingSummaryMap<BadgeEntity, BaseBadge> buildMapper(AppResourceProvider resourceProvider) {
      return new BadgeMapper(new StoreDefaults(), resourceProvider);
    }

    public final PaymentDetailsFactory buildSendFlowFactory(CourierDropOffFragment view, LocalBookingRepository bookingRepository, OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> badgeMapper) {
      return new PaymentDetailsProvider(new PaymentDetailsRepository(orderInformationRepository, new RemoteDetailsProvider(view.getOrderNumber(), bookingRepository, badgeMapper)));
    }

    /**
     * The fragment must be attached, and the booking for its order number must be in the
     * repository.
     */
    public final PaymentDetailsWidget buildSendCard(CourierDropOffFragment view, LocalBookingRepository bookingRepository, PaymentDetailsFactory factory) {
      Context context = view.requireContext();
      return new PaymentDetailsWidget(context, new PaymentDetailsPresenter(factory), ((Booking) bookingRepository.getBooking(view.getOrderNumber()).get()).getServiceType());
    }

  }

}
