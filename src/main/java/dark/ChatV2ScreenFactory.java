/*
 * Builds a ChatV2ScreenInjector by taking one value from each of fifteen providers and passing
 * them, together with the held RootDepsModule, to that module's provideChatV2ScreenInjector
 * method. The untyped get() hands off to createInstance. createInstance resolves every provider
 * and calls the static provideChatV2ScreenInjector, which callers can also use directly with
 * values they already hold. The static create method builds the factory exactly as the constructor
 * does. Nothing changes after construction, so every call repeats all provider lookups and the
 * module call.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.di.ChatV2ScreenInjector;
import com.obvaria.driver.ulysses.root.di.RootDepsModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
        "WeakerAccess",
        "unchecked",
        "ArraysAsListWithZeroOrOneArgument"
})
public final class ChatV2ScreenFactory implements Factory {
  // The module is held directly rather than behind a Provider, so this one instance receives every
  // provideChatV2ScreenInjector call this factory makes.
  private final RootDepsModule rootDepsModule;
  // The provider field names do not describe the types they carry; this one yields a
  // ChatComponent. When wiring, match each provider by its type and by its position in the
  // constructor.
  private final Provider<ChatComponent> chatRepositoryProvider;
  private final Provider<BookingStateRouter> chatNotifierProvider;
  private final Provider<OrderService> chatAnalyticsProvider;
  private final Provider<LocalBookingRepository> eventBusProvider;
  private final Provider<DriverAnalyticsTracker> chatStateProvider;
  private final Provider<ChatEventReporter> chatSocketProvider;
  private final Provider<TripAdvicePrefs> chatRouterProvider;
  private final Provider<ImageSharingRegistrar> chatCacheProvider;
  private final Provider<NetworkFactory> mapConfigProvider;
  private final Provider<LocalOrderDetailRepository> imageLoaderProvider;
  // This is a different provider from chatRouterProvider: this one yields a DriverSessionRepository,
  // the other a TripAdvicePrefs. Their types differ, so mixing them up fails to compile.
  private final Provider<DriverSessionRepository> chatRouterProvider2;
  private final Provider<ErrorHandler4> chatClockProvider;
  // Supplies the Android Context that is forwarded to the module. Like every other provider here,
  // it is queried again on each createInstance call.
  private final Provider<Context> contextProvider;
  private final Provider<CompositeAnalyticsTracker> preferencesProvider;
  private final Provider<TripAdviceSnapshot> chatConfigProvider;

  // The constructor only stores references and queries no provider. A provider that cannot yet
  // supply a value therefore fails later, at the first get() or createInstance call, not here.
  public ChatV2ScreenFactory(RootDepsModule rootDepsModule,
                             Provider<ChatComponent> chatRepositoryProvider,
                             Provider<BookingStateRouter> chatNotifierProvider,
                             Provider<OrderService> chatAnalyticsProvider,
                             Provider<LocalBookingRepository> eventBusProvider,
                             Provider<DriverAnalyticsTracker> chatStateProvider,
                             Provider<ChatEventReporter> chatSocketProvider,
                             Provider<TripAdvicePrefs> chatRouterProvider,
                             Provider<ImageSharingRegistrar> chatCacheProvider,
                             Provider<NetworkFactory> mapConfigProvider,
                             Provider<LocalOrderDetailRepository> imageLoaderProvider,
                             Provider<DriverSessionRepository> chatRouterProvider2,
                             Provider<ErrorHandler4> chatClockProvider,
                             Provider<Context> contextProvider, Provider<CompositeAnalyticsTracker> preferencesProvider,
                             Provider<TripAdviceSnapshot> chatConfigProvider) {
    this.rootDepsModule = rootDepsModule;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.chatNotifierProvider = chatNotifierProvider;
    this.chatAnalyticsProvider = chatAnalyticsProvider;
    this.eventBusProvider = eventBusProvider;
    this.chatStateProvider = chatStateProvider;
    this.chatSocketProvider = chatSocketProvider;
    this.chatRouterProvider = chatRouterProvider;
    this.chatCacheProvider = chatCacheProvider;
    this.mapConfigProvider = mapConfigProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.chatRouterProvider2 = chatRouterProvider2;
    this.chatClockProvider = chatClockProvider;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.chatConfigProvider = chatConfigProvider;
  }

  @Override
  public final Object get() {
    return createInstance();
  }

  public ChatV2ScreenInjector createInstance() {
    // The provider values are fetched left to right in parameter order, anew on every invocation.
    // If any provider throws, the later ones are never queried and no injector is built. The
    // argument order must follow provideChatV2ScreenInjector's parameter list.
    return provideChatV2ScreenInjector(rootDepsModule, chatRepositoryProvider.get(), chatNotifierProvider.get(), chatAnalyticsProvider.get(), eventBusProvider.get(), chatStateProvider.get(), chatSocketProvider.get(), chatRouterProvider.get(), chatCacheProvider.get(), mapConfigProvider.get(), imageLoaderProvider.get(), chatRouterProvider2.get(), chatClockProvider.get(), contextProvider.get(), preferencesProvider.get(), chatConfigProvider.get());
  }

  // Takes the same sixteen arguments in the same order as the constructor and does nothing beyond
  // constructing.
  public static ChatV2ScreenFactory create(RootDepsModule rootDepsModule,
                                           Provider<ChatComponent> chatRepositoryProvider,
                                           Provider<BookingStateRouter> chatNotifierProvider,
                                           Provider<OrderService> chatAnalyticsProvider,
                                           Provider<LocalBookingRepository> eventBusProvider,
                                           Provider<DriverAnalyticsTracker> chatStateProvider,
                                           Provider<ChatEventReporter> chatSocketProvider,
                                           Provider<TripAdvicePrefs> chatRouterProvider,
                                           Provider<ImageSharingRegistrar> chatCacheProvider,
                                           Provider<NetworkFactory> mapConfigProvider,
                                           Provider<LocalOrderDetailRepository> imageLoaderProvider,
                                           Provider<DriverSessionRepository> chatRouterProvider2,
                                           Provider<ErrorHandler4> chatClockProvider,
                                           Provider<Context> contextProvider,
                                           Provider<CompositeAnalyticsTracker> preferencesProvider,
                                           Provider<TripAdviceSnapshot> chatConfigProvider) {
    return new ChatV2ScreenFactory(rootDepsModule, chatRepositoryProvider, chatNotifierProvider, chatAnalyticsProvider, eventBusProvider, chatStateProvider, chatSocketProvider, chatRouterProvider, chatCacheProvider, mapConfigProvider, imageLoaderProvider, chatRouterProvider2, chatClockProvider, contextProvider, preferencesProvider, chatConfigProvider);
  }

  public static ChatV2ScreenInjector provideChatV2ScreenInjector(RootDepsModule rootDepsModule, ChatComponent chatRepository, BookingStateRouter chatNotifier, OrderService chatAnalytics, LocalBookingRepository eventBus, DriverAnalyticsTracker chatState, ChatEventReporter chatSocket, TripAdvicePrefs chatRouter, ImageSharingRegistrar chatCache, NetworkFactory mapConfig, LocalOrderDetailRepository imageLoader, DriverSessionRepository chatRouter2, ErrorHandler4 chatClock, Context context, CompositeAnalyticsTracker preferences, TripAdviceSnapshot chatConfig) {
    // Arguments are forwarded unchanged and in the same order. Preconditions.checkNotNull throws a
    // NullPointerException carrying the given message if the module returns null, so this method
    // never hands back null.
    return Preconditions.checkNotNull(rootDepsModule.provideChatV2ScreenInjector(chatRepository, chatNotifier, chatAnalytics, eventBus, chatState, chatSocket, chatRouter, chatCache, mapConfig, imageLoader, chatRouter2, chatClock, context, preferences, chatConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
