/*
 * Wires the Kilat pickup screen. injectFragment builds a KilatPickupComponent from the fragment
 * and the PickupDependencies given to the constructor, then injects the fragment. The module forms
 * chains. KilatLegRepositoryImpl feeds KilatPickupInteractor, which feeds KilatCourierPresenter.
 * The BadgeMapper from provideMapper feeds both provideStore and provideDispatcher, whose results
 * then feed provideViewFactory and provideListener. Several providers look up the fragment's
 * booking id in LocalBookingRepository to read the booking's service type.
 */
package com.obvaria.driver.ulysses.pickup.kilat.di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.ulysses.pickup.kilat.KilatPickupFragment;

import dark.LocalBookingRepository;
import dark.ActiveBookingProvider;
import dark.ApiSummarySource;
import dark.BadgeMapper;
import dark.BaseScreenInjector;
import dark.KilatPickupComponent;
import dark.DetailsPresenter;
import dark.DisclaimerSource;
import dark.DisclaimersView;
import dark.ErrorHandler;
import dark.IndexedSummaryMatcher;
import dark.KilatCourierPresenter;
import dark.KilatLegRepository;
import dark.KilatLegRepositoryImpl;
import dark.KilatPickupInteractor;
import dark.KilatPickupLegUseCase;
import dark.LocationCache;
import dark.BookingSummaryMap;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.PaymentDetailsPresenter;
import dark.PaymentDetailsProvider;
import dark.PaymentDetailsRepository;
import dark.BookingErrorMapper;
import dark.PickupDependencies;
import dark.RemoteDetailsProvider;
import dark.AppResourceProvider;
import dark.RouteApi;
import dark.PaymentDetailsWidget;
import dark.PaymentDetailsFactory;
import dark.OrderInformationRepository;
import dark.StoreDefaults;
import dark.BadgeEntity;
import dark.BaseBadge;

public final class KilatPickupScreenInjector extends BaseScreenInjector {

  public KilatPickupScreenInjector(PickupDependencies dependencies) {
    super(dependencies);
  }

  @Override
  public void inject(Fragment view) {
    // Any fragment that is not a KilatPickupFragment fails this cast with a ClassCastException.
    this.injectFragment((KilatPickupFragment) view);
  }

  public void injectFragment(KilatPickupFragment kilatPickupFragment) {
    // Builds a fresh component on every call. The stored dependencies are cast to
    // PickupDependencies to match the builder's setter.
    KilatPickupComponent
        .builder()
        .setFragment(kilatPickupFragment)
        .setDependencies((PickupDependencies) getDependencies())
        .build()
        .inject(kilatPickupFragment);
  }

  // Implemented by the generated component class; injects the fragment.
  public interface Component {
    interface Builder {
      KilatPickupScreenInjector.Component.Builder setFragment(KilatPickupFragment kilatPickupFragment);

      KilatPickupScreenInjector.Component.Builder setDependencies(PickupDependencies pickupDependencies);

      KilatPickupScreenInjector.Component build();
    }

    void inject(KilatPickupFragment kilatPickupFragment);
  }

  public static final class KilatPickupModule {

    public final KilatCourierPresenter providePresenter(
        KilatPickupFragment kilatPickupFragment, LocalBookingRepository bookingStore, KilatPickupLegUseCase kilatPickupLegUseCase) {

      // The presenter gets the fragment as its view, the booking store, and the leg use case that
      // provideInteractor builds.
      return new KilatCourierPresenter(kilatPickupFragment, bookingStore, kilatPickupLegUseCase);
    }

    public final KilatPickupLegUseCase provideInteractor(
        KilatLegRepository kilatLegRepository,
        ErrorHandler driverSession,
        ActiveBookingProvider activeBookingUseCase,
        NavigationLocationListener navigationLocationListener,
        NavigationController navigationController) {

      // Returned as the KilatPickupLegUseCase interface. The KilatLegRepository argument is the
      // one provideRepository returns.
      return new KilatPickupInteractor(kilatLegRepository, driverSession, activeBookingUseCase, navigationLocationListener, navigationController);
    }

    public final KilatLegRepository provideRepository(RouteApi routeApi, BookingErrorMapper pickupDataSource, LocationCache locationCache) {
      return new KilatLegRepositoryImpl(routeApi, pickupDataSource, locationCache);
    }

    public final BookingSummaryMap<BadgeEntity, BaseBadge> provideMapper(AppResourceProvider resourceProvider) {
      // A new StoreDefaults is created on each call. The resulting mapper is the BookingSummaryMap
      // that provideStore and provideDispatcher take.
      return new BadgeMapper(new StoreDefaults(), resourceProvider);
    }

    public final DisclaimersView provideListener(
        KilatPickupFragment kilatPickupFragment, DisclaimerSource disclaimerSource, LocalBookingRepository bookingStore) {

      // The fragment's booking id must resolve in bookingStore when this runs, because get() is
      // applied to the lookup result directly. Only the booking's service type is kept.
      return new DisclaimersView(kilatPickupFragment, new DetailsPresenter(disclaimerSource), bookingStore.getBooking(kilatPickupFragment.getBookingId()).get().getServiceType());
    }

    public final PaymentDetailsFactory provideStore(
        KilatPickupFragment kilatPickupFragment, LocalBookingRepository bookingStore,
        OrderInformationRepository screenState, BookingSummaryMap<BadgeEntity, BaseBadge> mapper) {

      // Builds its own RemoteDetailsProvider. provideDispatcher creates a separate one from the
      // same booking id, store and mapper, so the two do not share an instance.
      return new PaymentDetailsProvider(new PaymentDetailsRepository(screenState, new RemoteDetailsProvider(kilatPickupFragment.getBookingId(), bookingStore, mapper)));
    }

    public final DisclaimerSource provideDispatcher(
        KilatPickupFragment kilatPickupFragment, LocalBookingRepository bookingStore,
        OrderInformationRepository screenState, BookingSummaryMap<BadgeEntity, BaseBadge> mapper) {

      // The DisclaimerSource built here is what provideListener wraps in a DetailsPresenter.
      return new IndexedSummaryMatcher(new ApiSummarySource(screenState, new RemoteDetailsProvider(kilatPickupFragment.getBookingId(), bookingStore, mapper)));
    }

    public final PaymentDetailsWidget provideViewFactory(KilatPickupFragment kilatPickupFragment, LocalBookingRepository bookingStore, PaymentDetailsFactory screenNavigator) {

      // requireContext throws IllegalStateException when the fragment is not attached, so this
      // provider works only once the fragment has a context.
      Context context = kilatPickupFragment.requireContext();
      // Repeats the booking lookup used by provideListener, with the same requirement that the
      // booking id resolves in bookingStore.
      return new PaymentDetailsWidget(context, new PaymentDetailsPresenter(screenNavigator), bookingStore.getBooking(kilatPickupFragment.getBookingId()).get().getServiceType());
    }
  }
}
