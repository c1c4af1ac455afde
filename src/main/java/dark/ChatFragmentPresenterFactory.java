/*
 * Assembles a ChatFragmentPresenter from nine collaborators plus a ChatV2Module. Each stored
 * provider backs one argument. provide() resolves all of them at call time and passes them in the
 * positional order that provideChatFragmentPresenter expects, which differs from the constructor's
 * parameter order. The static method wraps the module call in a null check, so a module that
 * returns null fails at once with a NullPointerException instead of handing null onward.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.ChatFragment;
import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.di.ChatV2ScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatFragmentPresenterFactory implements Factory {
  private ChatV2ScreenInjector.ChatV2Module module;

  private Provider<ChatComponent> chatComponentProvider;

  private Provider<OnboardingTips> onboardingTipsProvider;

  private Provider<OrderDetailTracker> orderDetailTrackerProvider;

  private Provider<TripAdvicePrefs> tripAdvicePrefsProvider;

  private Provider<ChatFragment> fragmentProvider;

  private Provider<BookingStateRouter> bookingStateRouterProvider;

  private Provider<ChatEventReporter> chatEventReporterProvider;

  private Provider<ImageSharingRegistrar> imageSharingRegistrarProvider;

  private Provider<DriverAnalyticsTracker> driverAnalyticsProvider;

  /**
   * Providers are stored unresolved; nothing is fetched from them until provide() runs.
   */
  public ChatFragmentPresenterFactory(ChatV2ScreenInjector.ChatV2Module module,
      Provider<ChatComponent> chatComponentProvider,
      Provider<OnboardingTips> onboardingTipsProvider,
      Provider<OrderDetailTracker> orderDetailTrackerProvider,
      Provider<TripAdvicePrefs> tripAdvicePrefsProvider, Provider<ChatFragment> fragmentProvider,
      Provider<BookingStateRouter> bookingStateRouterProvider,
      Provider<ChatEventReporter> chatEventReporterProvider,
      Provider<ImageSharingRegistrar> imageSharingRegistrarProvider,
      Provider<DriverAnalyticsTracker> driverAnalyticsProvider) {
    this.module = module;
    this.chatComponentProvider = chatComponentProvider;
    this.onboardingTipsProvider = onboardingTipsProvider;
    this.orderDetailTrackerProvider = orderDetailTrackerProvider;
    this.tripAdvicePrefsProvider = tripAdvicePrefsProvider;
    this.fragmentProvider = fragmentProvider;
    this.bookingStateRouterProvider = bookingStateRouterProvider;
    this.chatEventReporterProvider = chatEventReporterProvider;
    this.imageSharingRegistrarProvider = imageSharingRegistrarProvider;
    this.driverAnalyticsProvider = driverAnalyticsProvider;
  }

  @Override
  public Object get() {
    // Same result as provide(), exposed as Object for the raw Factory type.
    return provide();
  }

  public ChatFragmentPresenter provide() {
    // The providers' get() calls run in argument order, fragment first and order-detail tracker
    // last, so any side effects of those providers happen in that sequence. Adding an input means
    // editing the constructor, this call and the static signature together.
    return provideChatFragmentPresenter(module, fragmentProvider.get(), chatComponentProvider.get(), bookingStateRouterProvider.get(), driverAnalyticsProvider.get(), chatEventReporterProvider.get(), tripAdvicePrefsProvider.get(), onboardingTipsProvider.get(), imageSharingRegistrarProvider.get(), orderDetailTrackerProvider.get());
  }

  /**
   * Builds ChatFragmentPresenter through provideChatPresenter. The nine values are positional, so their
   * order must match that method. ChatV2ScreenComponent.chatPresenter calls this directly.
   */
  public static ChatFragmentPresenter provideChatFragmentPresenter(ChatV2ScreenInjector.ChatV2Module instance,
      ChatFragment chatFragment, ChatComponent chatComponent,
      BookingStateRouter bookingStateRouter, DriverAnalyticsTracker driverAnalyticsTracker,
      ChatEventReporter chatEventReporter, TripAdvicePrefs tripAdvicePrefs,
      OnboardingTips onboardingTips, ImageSharingRegistrar imageSharingRegistrar,
      OrderDetailTracker orderDetailTracker) {
    // A null presenter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideChatPresenter(chatFragment, chatComponent, bookingStateRouter, driverAnalyticsTracker, chatEventReporter, tripAdvicePrefs, onboardingTips, imageSharingRegistrar, orderDetailTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
