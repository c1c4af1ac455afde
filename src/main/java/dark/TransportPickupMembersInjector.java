/*
 * Fills the injected fields of a TransportPickupFragment parameterised by its presenter type T.
 * injectMembers resolves every one of the fourteen providers once per call and hands each value to
 * a static setter. The presenter goes through the base presenter injector, four booking-related
 * fields through ReflectiveMembersInjector, and seven screen helpers through the base transport
 * fragment injector. The trip advice banner is assigned directly. Each injection asks the
 * providers again, so whether the fragment shares instances with other screens depends on the
 * providers' scoping.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.transport.TransportPickupFragment;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * T binds the presenter provider to the fragment's generic type, so the injected presenter matches
 * what the fragment expects.
 */
public final class TransportPickupMembersInjector<T extends TransportBookingPresenter> implements MembersInjector<TransportPickupFragment<T>> {
   private Provider<T> presenterProvider;
   private Provider<LocationCache> locationCacheProvider;
   private Provider<DriverAnalyticsTracker> analyticsHelperProvider;
   private Provider<DeviceInfo4> androidUtilsProvider;
   private Provider<FeatureToggles> featureTogglesProvider;
   private Provider<NavigationTimerView> navigationTimerProvider;
   private Provider<PaymentDetailsWidget> paymentDetailsProvider;
   private Provider<TelemetrySink> telemetryProvider;
   private Provider<BookingRevDistribution> reverseDistributionProvider;
   private Provider<LocalBookingRepository> activeBookingRepositoryProvider;
   private Provider<DriverSessionRepository> transportBookingRepositoryProvider;
   private Provider<PriceScreenState> priceScreenStateProvider;
   private Provider<ChatPresenterImpl> chatPresenterProvider;
   private Provider<TripAdviceBannerView> tripAdviceComponentProvider;



   @Override
   public void injectMembers(TransportPickupFragment<T> instance) {
      injectTransportPickupFragment(instance);
   }

   public void injectTransportPickupFragment(TransportPickupFragment<T> instance) {
      // The presenter is injected first, before any other field is set.
      BasePresenterFragment_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
      // These four fields are handed to ReflectiveMembersInjector, not the base fragment
      // injectors.
      ReflectiveMembersInjector.injectReverseDistribution(instance, this.reverseDistributionProvider.get());
      ReflectiveMembersInjector.injectChatPresenter(instance, this.chatPresenterProvider.get());
      ReflectiveMembersInjector.injectActiveBookingRepository(instance, this.activeBookingRepositoryProvider.get());
      ReflectiveMembersInjector.injectTransportBookingRepository(instance, this.transportBookingRepositoryProvider.get());
      ReflectiveMembersInjector.injectPriceScreenState(instance, this.priceScreenStateProvider.get());
      // These seven fields belong to the base transport booking fragment and are set through its
      // injector.
      BaseTransportBookingScreenFragment_MembersInjector.injectLocationCache(instance, this.locationCacheProvider.get());
      BaseTransportBookingScreenFragment_MembersInjector.injectAndroidUtils(instance, this.androidUtilsProvider.get());
      BaseTransportBookingScreenFragment_MembersInjector.injectAnalyticsHelper(instance, this.analyticsHelperProvider.get());
      BaseTransportBookingScreenFragment_MembersInjector.injectFeatureToggles(instance, this.featureTogglesProvider.get());
      BaseTransportBookingScreenFragment_MembersInjector.injectNavigationTimerComponent(instance, this.navigationTimerProvider.get());
      BaseTransportBookingScreenFragment_MembersInjector.injectPaymentDetailsComponent(instance, this.paymentDetailsProvider.get());
      BaseTransportBookingScreenFragment_MembersInjector.injectTelemetryUsecase(instance, this.telemetryProvider.get());
      // The trip advice banner is set last, through this class's own setter.
      setTripAdviceComponent(instance, this.tripAdviceComponentProvider.get());
   }

   /**
    * Writes the field directly, so the fragment must expose tripAdviceComponent as visible to this
    * package.
    */
   public static <T extends TransportBookingPresenter> void setTripAdviceComponent(TransportPickupFragment<T> instance, TripAdviceBannerView tripAdviceComponent) {
      instance.tripAdviceComponent = tripAdviceComponent;
   }
}
