/*
 * Builds the object ConModule creates from a Context, in the shape of a Dagger factory. get calls
 * provideContext, which takes a Context from the provider on every call and hands it, with the
 * module, to the static provideContextValue. That method turns a null result from
 * createWithAppContext into an exception.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.ConModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConContextFactory implements Factory<Object> {
   private final ConModule conModule;
   private final Provider<Context> contextProvider;

   @Override
   public Object get() {
      return this.provideContext();
   }

   public ConContextFactory(ConModule conModule, Provider<Context> contextProvider) {
      this.conModule = conModule;
      this.contextProvider = contextProvider;
   }

   public Object provideContext() {
      return provideContextValue(this.conModule, contextProvider.get());
   }

   public static ConContextFactory create(ConModule module, Provider<Context> provider) {
      return new ConContextFactory(module, provider);
   }

   public static Object provideContextValue(ConModule module, Context context) {
      return Preconditions.checkNotNull(module.createWithAppContext(context), "Cannot return null from a non-@Nullable @Provides method");
   }
}
