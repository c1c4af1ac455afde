/*
 * Dagger factory that builds a UlyssesMessageDispatcher through
 * NotificationModule.provideNotificationBuilder, pulling a Context and a DriverProfileActions from
 * their providers. get() and provideInstance() resolve both providers and call the module again on
 * every call, caching nothing. create() builds a factory and provideHandler() needs no instance at
 * all.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.pushNotification.di.NotificationModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NotificationHandlerFactory implements Factory<UlyssesMessageDispatcher> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DriverProfileActions> handlerProvider;

  public NotificationHandlerFactory(
      NotificationModule module,
      Provider<Context> contextProvider,
      Provider<DriverProfileActions> handlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public UlyssesMessageDispatcher get() {
    return provideInstance();
  }

  public UlyssesMessageDispatcher provideInstance() {
    return provideHandler(module, this.contextProvider.get(), this.handlerProvider.get());
  }

  public static NotificationHandlerFactory create(
      NotificationModule module,
      Provider<Context> contextProvider,
      Provider<DriverProfileActions> handlerProvider) {
    return new NotificationHandlerFactory(module, contextProvider, handlerProvider);
  }

  public static UlyssesMessageDispatcher provideHandler(
      NotificationModule instance,
      Context context,
      DriverProfileActions handler) {
    UlyssesMessageDispatcher provided = instance.provideNotificationBuilder(context, handler);
    // A null from the module fails here with the given message instead of reaching the injected
    // class later.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
