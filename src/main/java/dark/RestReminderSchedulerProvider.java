/*
 * Supplies a RestReminderScheduler by pulling a RestReminderStore from its Provider on each get
 * and passing it to RestReminderModule.provideRestReminderPresenter. The static provideScheduler
 * does the same for a store already in hand and throws a NullPointerException if the module
 * returns null.
 */
package dark;

import com.obvaria.driver.ulysses.restReminder.RestReminderModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RestReminderSchedulerProvider implements Factory<RestReminderScheduler> {
  private RestReminderModule module;

  private Provider<RestReminderStore> store;

  public RestReminderSchedulerProvider(RestReminderModule module, Provider<RestReminderStore> store) {
    this.module = module;
    this.store = store;
  }

  @Override
  public RestReminderScheduler get() {
    return provideScheduler(module, store.get());
  }

  public static RestReminderScheduler provideScheduler(RestReminderModule module, RestReminderStore store) {
    return Preconditions.checkNotNull(module.provideRestReminderPresenter(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
