/*
 * Dagger factory producing RestReminderStorage through
 * RestReminderModule.provideRestReminderStore. It pulls a Context and a ConversationViewModel from
 * their providers on each get call. create only wraps the three arguments, while the static
 * provideStorage serves both get and direct callers and rejects a null result.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.restReminder.RestReminderModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RestReminderStorageProvider implements Factory<RestReminderStorage> {
  private final RestReminderModule module;

  private final Provider<Context> context;

  private final Provider<ConversationViewModel> preferences;

  public RestReminderStorageProvider(RestReminderModule module, Provider<Context> context, Provider<ConversationViewModel> preferences) {
    this.module = module;
    this.context = context;
    this.preferences = preferences;
  }

  @Override
  public RestReminderStorage get() {
    // The providers are read when get is called, not at construction.
    return provideStorage(module, context.get(), preferences.get());
  }

  public static RestReminderStorageProvider create(RestReminderModule module, Provider<Context> context, Provider<ConversationViewModel> preferences) {
    return new RestReminderStorageProvider(module, context, preferences);
  }

  public static RestReminderStorage provideStorage(RestReminderModule module, Context context, ConversationViewModel preferences) {
    // A null result from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRestReminderStore(context, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
