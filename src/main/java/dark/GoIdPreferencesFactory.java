/*
 * Obtains a Context from its provider on each get() and passes it to
 * LoginModule.provideGoIdPreferences, throwing if the module returns null.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.login.LoginModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoIdPreferencesFactory implements Factory {
   private final LoginModule module;
   private final Provider<Context> contextProvider;

   @Override
   public Object get() {
      return this.provideGoIdPreferences();
   }

   public GoIdPreferencesFactory(LoginModule module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   public GoIdPreferences provideGoIdPreferences() {
      LoginModule loginModule = this.module;
      Context context = this.contextProvider.get();
      return provideGoIdPreferences(loginModule, context);
   }

   public static GoIdPreferencesFactory create(LoginModule module, Provider<Context> contextProvider) {
      return new GoIdPreferencesFactory(module, contextProvider);
   }

   /**
    * Static form for callers that already hold the module and context; the message string is what
    * the exception carries when the module returns null.
    */
   public static GoIdPreferences provideGoIdPreferences(LoginModule instance, Context context) {
      GoIdPreferences preferences = instance.provideGoIdPreferences(context);
      return Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
   }
}
