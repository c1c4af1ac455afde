package com.obvaria.driver.ulysses.pickup.send;

import android.content.Context;

import dark.ActiveBookingProvider;
import dark.AnalyticsTracker;
import dark.ApiSummarySource;
import dark.BadgeMapper;
import dark.BaseScreenInjector;
import dark.BookingMapper;
import dark.BookingNavigator;
import dark.BookingRepository2;
import dark.ServiceTypeProvider;
import dark.ConfigProvider;
import dark.ConfigProvider2;
import dark.GopayCustomerStore;
import dark.CourierCancellationApi;
import dark.CourierPickupPresenter;
import dark.SendPickupComponent;
import dark.DetailsPresenter;
import dark.DialogHelper;
import dark.DisclaimerSource;
import dark.DisclaimersView;
import dark.DriverProfileRepository;
import dark.ErrorHandler;
import dark.DriverState;
import dark.ErrorMapper;
import dark.RouteRepository;
import dark.FeatureToggles2;
import dark.FeatureToggles;
import dark.GopayAccountChecker;
import dark.TripAdviceContext;
import dark.IndexedSummaryMatcher;
import dark.LegRepository;
import dark.LocationProvider;
import dark.Mapper2;
import dark.PaymentDetailsPresenter;
import dark.PaymentDetailsProvider;
import dark.PaymentDetailsRepository;
import dark.PickupCardFragment;
import dark.PickupConfig2;
import dark.BookingErrorMapper;
import dark.PickupInteractor;
import dark.PickupLegUseCase;
import dark.RemoteDetailsProvider;
import dark.RemoteLegRepository;
import dark.ResourceProvider;
import dark.RouteApi;
import dark.PaymentDetailsWidget;
import dark.PaymentDetailsFactory;
import dark.OrderInformationRepository;
import dark.LegEndpointProvider;
import dark.StoreDefaults;
import dark.BadgeEntity;
import dark.BaseBadge;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The generic base type lets inject take a PickupCardFragment and getDependencies return
 * SendPickupDependencies with no casts.
 */
public final class SendPickupScreenInjector extends BaseScreenInjector<PickupCardFragment, LegEndpointProvider> {

  public SendPickupScreenInjector(LegEndpointProvider dependencies) {
    super(dependencies);
  }

  @Override
  public void inject(PickupCardFragment view) {
    // A new component is built on every call. Module-created objects belong to one fragment
    // instance only.
    SendPickupComponent.builder()
        .bindFragment(view)
        .setDependencies(getDependencies())
        .build().inject(view);
  }

  // Implemented by the generated component class; injects the fragment.
  public interface Component {
    interface Builder {
      Builder bindFragment(PickupCardFragment pickupCardFragment);
      Builder setDependencies(LegEndpointProvider sendPickupDependencies);
      SendPickupScreenInjector.Component build();
    }

    void inject(PickupCardFragment pickupCardFragment);
  }

  public static final class SendPickupModule {

    /**
     * The constructor's argument order differs from this parameter list. configProvider goes
     * before analyticsTracker, and pickupLegUseCase comes right after analyticsTracker. Edit the
     * call by constructor position, not by mirroring the parameters.
     */
    public final CourierPickupPresenter providePresenter(
        PickupCardFragment pickupCardFragment, CourierCancellationApi connectionChecker, DriverProfileRepository driverProfileRepository,
        PickupLegUseCase pickupLegUseCase, DriverState driverState, BookingRepository2 bookingRepository2,
        RouteRepository fareCalculator, ConfigProvider2 configProvider2, FirebaseRemoteConfig remoteConfig,
        PickupConfig2 pickupConfig2, FeatureToggles2 fareCalculator2, AnalyticsTracker analyticsTracker,
        DialogHelper dialogHelper, ConfigProvider configProvider, BookingMapper bookingMapper,
        ErrorMapper errorMapper, FeatureToggles featureToggles, ResourceProvider resourceProvider,
        ServiceTypeProvider cartMapper, TripAdviceContext imageRepository) {

      return new CourierPickupPresenter(
          pickupCardFragment,
          connectionChecker,
          driverProfileRepository,
          driverState,
          bookingRepository2,
          fareCalculator,
          configProvider2,
          remoteConfig,
          pickupConfig2,
          fareCalculator2,
          configProvider,
          analyticsTracker,
          pickupLegUseCase,
          dialogHelper,
          bookingMapper,
          errorMapper,
          featureToggles,
          resourceProvider,
          cartMapper,
          imageRepository);
    }

    public final PickupLegUseCase provideInteractor(
        LegRepository legRepository, ErrorHandler driverSession, ActiveBookingProvider activeBookingUseCase,
        BookingMapper bookingMapper, ErrorMapper errorMapper) {

      return new PickupInteractor(legRepository, driverSession, activeBookingUseCase, bookingMapper, errorMapper);
    }

    /**
     * Unlike the plain pickup repository wiring, RemoteLegRepository also takes a
     * BookingNavigator, which the parent graph must provide.
     */
    public final LegRepository provideRepository(
        RouteApi routeApi, BookingErrorMapper pickupDataSource, LocationProvider locationProvider,
        BookingNavigator bookingNavigator) {

      return new RemoteLegRepository(routeApi, pickupDataSource, locationProvider, bookingNavigator);
    }

    public final Mapper2<BadgeEntity, BaseBadge> provideMapper(ResourceProvider resourceProvider) {
      return new BadgeMapper(new StoreDefaults(), resourceProvider);
    }

    /**
     * Creates its own RemoteDetailsProvider. provideDispatcher builds a second one for the same
     * booking id, so payment details and summaries do not share provider state.
     */
    public final PaymentDetailsFactory provideStore(
        PickupCardFragment pickupCardFragment, BookingRepository2 bookingStore,
        OrderInformationRepository screenState, Mapper2<BadgeEntity, BaseBadge> mapper) {

      return new PaymentDetailsProvider(new PaymentDetailsRepository(screenState, new RemoteDetailsProvider(pickupCardFragment.getBookingId(), bookingStore, mapper)));
    }

    public final DisclaimersView provideListener(
        PickupCardFragment pickupCardFragment, DisclaimerSource disclaimerSource, BookingRepository2 bookingStore) {

      // Expects the store to hold a booking for the fragment's booking id at injection time. The
      // service type is captured once here.
      return new DisclaimersView(pickupCardFragment, new DetailsPresenter(disclaimerSource), bookingStore.getBooking(pickupCardFragment.getBookingId()).get().getServiceType());
    }

    public final PaymentDetailsWidget provideViewFactory(
        PickupCardFragment pickupCardFragment, BookingRepository2 bookingStore, PaymentDetailsFactory screenNavigator) {

      // requireContext() throws IllegalStateException if the fragment is not attached yet.
      Context context = pickupCardFragment.requireContext();
      return new PaymentDetailsWidget(context, new PaymentDetailsPresenter(screenNavigator), bookingStore.getBooking(pickupCardFragment.getBookingId()).get().getServiceType());
    }

    public final DisclaimerSource provideDispatcher(
        PickupCardFragment pickupCardFragment, BookingRepository2 bookingStore,
        OrderInformationRepository screenState, Mapper2<BadgeEntity, BaseBadge> mapper) {

      return new IndexedSummaryMatcher(new ApiSummarySource(screenState, new RemoteDetailsProvider(pickupCardFragment.getBookingId(), bookingStore, mapper)));
    }

    /**
     * The PickupConfig2 built here is what providePresenter receives.
     */
    public final PickupConfig2 provideTracker(GopayCustomerStore configSource) {
      return new GopayAccountChecker(configSource);
    }
  }
}
