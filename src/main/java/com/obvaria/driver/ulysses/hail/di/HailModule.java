/*
 * Provides the hail feature's objects. A HailGateway is built from the HailApi service and the
 * preference_transport_hail preferences, and a DefaultHailInteractor on top of it serves as the
 * HailStateStore. Both flow injector forms and the OTP injector take that state store and receive
 * their collaborators through small dependency holders. A qualified quick-view onboarding display
 * is built on the root activity.
 */
package com.obvaria.driver.ulysses.hail.di;

import android.app.Activity;
import android.content.Context;

import com.obvaria.driver.ulysses.hail.flow.HailFlowInjector;
import com.obvaria.driver.ulysses.hail.otp.HailInputOtpInjector;
import com.obvaria.driver.ulysses.root.RootActivity;

import dagger.Lazy;

import dark.ActiveBookingLinearRetryStrategy;
import dark.ActiveBookingProvider;
import dark.AppGlobalPreferences;
import dark.BidManager;
import dark.DriverSessionRepository;
import dark.BookingStateRouter;
import dark.ChatController;
import dark.ClientBuilder;
import dark.DefaultHailInteractor;
import dark.DeviceInfo4;
import dark.DriverAnalyticsTracker;
import dark.DriverStatusController;
import dark.DriverStatusStore2;
import dark.FeatureToggles;
import dark.HailApi;
import dark.HailGateway;
import dark.HailRepositoryImpl;
import dark.HailStateStore;
import dark.LocationCache;
import dark.NetworkFactory;
import dark.OnboardingAvailability;
import dark.PubnubChannelManager;
import dark.QuickViewOnBoardingDisplay;
import dark.QuickViewOnboarding;
import dark.RetryPolicy;
import dark.AppResourceProvider;
import dark.ResourceStore;
import dark.SpotlightManager;
import dark.ConversationViewModel;
import javax.inject.Named;

public final class HailModule {
   public final HailFlowInjector provideFlowInjector(ChatController chatController, HailStateStore hailStateStore, DriverAnalyticsTracker analytics) {
      // This form passes the chat controller into HailFlowDependencies and does not set
      // deviceInfo.
      return new HailFlowInjector((HailFlowInjector.Dependencies)(new HailFlowDependencies(analytics, chatController, hailStateStore)));
   }

   /** The form that HailFlowInjectorFactory calls: the hail flow screen's component reads the device info. */
   public final HailFlowInjector provideFlowInjector(DeviceInfo4 deviceInfo, HailStateStore hailStateStore, DriverAnalyticsTracker analytics) {
      // With no chat controller in this form, null goes in its place. The device info is assigned
      // to the field after construction and before the injector is created.
      HailFlowDependencies dependencies = new HailFlowDependencies(analytics, null, hailStateStore);
      dependencies.deviceInfo = deviceInfo;
      return new HailFlowInjector(dependencies);
   }

   public final HailStateStore provideHailInteractor(
      HailGateway gateway,
      DriverStatusStore2 driverStatusStore,
      ActiveBookingProvider activeBookingProvider,
      DriverStatusController sessionManager,
      LocationCache locationCache,
      DriverSessionRepository driverProfileUseCase,
      Lazy<PubnubChannelManager> pubnubChannelManager,
      FeatureToggles featureToggles
   ) {
      // ActiveBookingLinearRetryStrategy(null, 1, null) calls the Kotlin default-argument
      // constructor; mask 1 leaves its first parameter at the default. PubnubChannelManager
      // arrives as dagger.Lazy, so this provider does not need it built and the interactor obtains
      // it through get().
      return (HailStateStore)(new DefaultHailInteractor(gateway, driverStatusStore, activeBookingProvider, sessionManager, locationCache, driverProfileUseCase, (RetryPolicy)(new ActiveBookingLinearRetryStrategy(null, 1, null)), pubnubChannelManager, featureToggles));
   }

   public final HailGateway provideHailGateway(NetworkFactory networkFactory, Context context, ConversationViewModel remoteConfigRepository, ResourceStore resourceStore) {
      // Mask 3 leaves the first two parameters at their defaults, so only HailApi.class is
      // supplied.
      HailApi hailApi = NetworkFactory.createService$default(networkFactory, null, null, HailApi.class, 3, null);
      AppGlobalPreferences preferences = (AppGlobalPreferences)(new ClientBuilder(context, "preference_transport_hail"));
      return (HailGateway)(new HailRepositoryImpl(hailApi, resourceStore, preferences, remoteConfigRepository));
   }

   /**
    * Consumers request this display with the hailQuickViewOnBoarding qualifier. The same
    * RootActivity serves as the Activity for the onboarding and as the Context for the
    * SpotlightManager instance.
    */
   @Named("hailQuickViewOnBoarding")
   public final QuickViewOnBoardingDisplay provideQuickViewOnBoarding(RootActivity activity) {
      return (QuickViewOnBoardingDisplay)(new OnboardingAvailability(new QuickViewOnboarding((Activity)activity), SpotlightManager.Companion.getInstance((Context)activity)));
   }

   public final HailInputOtpInjector provideOtpInjector(
      HailStateStore hailStateStore, Context context, BookingStateRouter stateRouter, BidManager bidManager, AppResourceProvider resourceProvider, DriverAnalyticsTracker analytics
   ) {
      // Wraps all six collaborators in a HailOtpDependencies, which is handed to the injector
      // through its Dependencies interface.
      return new HailInputOtpInjector((HailInputOtpInjector.Dependencies)(new HailOtpDependencies(bidManager, hailStateStore, context, stateRouter, resourceProvider, analytics)));
   }
}
