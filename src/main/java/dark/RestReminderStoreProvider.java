/*
 * Dagger factory producing the RestReminderStore through
 * RestReminderModule.provideRestReminderInteractor. It takes the storage, the location ping
 * listener and a Clock from providers when get is called. create only wraps the providers, and the
 * static provideStore rejects a null result with NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.restReminder.RestReminderModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RestReminderStoreProvider implements Factory<RestReminderStore> {
  private final RestReminderModule module;

  private final Provider<RestReminderStorage> storage;

  private final Provider<LocationPingListener> clock;

  private final Provider<Clock> config;

  public RestReminderStoreProvider(RestReminderModule module, Provider<RestReminderStorage> storage, Provider<LocationPingListener> clock, Provider<Clock> config) {
    this.module = module;
    this.storage = storage;
    this.clock = clock;
    this.config = config;
  }

  @Override
  public RestReminderStore get() {
    // All three providers are read on each get, after construction.
    return provideStore(module, storage.get(), clock.get(), config.get());
  }

  public static RestReminderStoreProvider create(RestReminderModule module, Provider<RestReminderStorage> storage, Provider<LocationPingListener> clock, Provider<Clock> config) {
    return new RestReminderStoreProvider(module, storage, clock, config);
  }

  public static RestReminderStore provideStore(RestReminderModule module, RestReminderStorage storage, LocationPingListener clock, Clock config) {
    // A null result from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRestReminderInteractor(storage, clock, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
