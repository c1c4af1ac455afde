/*
 * Produces the object ConModule builds from SharedPreferences, in the Dagger factory shape. get
 * runs the no-argument providePreferences, which reads the preferences from the provider on each
 * call and forwards them to the two-argument static overload of the same name. That overload
 * throws instead of returning null when createWithPreferences yields null.
 */
package dark;

import android.content.SharedPreferences;

import com.obvaria.driver.deps.ConModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConPreferencesFactory implements Factory<Object> {
   private final ConModule conModule;
   private final Provider<SharedPreferences> preferencesProvider;

   @Override
   public Object get() {
      return this.providePreferences();
   }

   public ConPreferencesFactory(ConModule conModule, Provider<SharedPreferences> preferencesProvider) {
      this.conModule = conModule;
      this.preferencesProvider = preferencesProvider;
   }

   public Object providePreferences() {
      return providePreferences(this.conModule, preferencesProvider.get());
   }

   public static ConPreferencesFactory create(ConModule module, Provider<SharedPreferences> provider) {
      return new ConPreferencesFactory(module, provider);
   }

   public static Object providePreferences(ConModule module, SharedPreferences preferences) {
      return Preconditions.checkNotNull(module.createWithPreferences(preferences), "Cannot return null from a non-@Nullable @Provides method");
   }
}
