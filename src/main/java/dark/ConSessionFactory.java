/*
 * Yields the object ConModule builds from a Context and a Sha1Hasher, in the Dagger factory shape.
 * get goes through createInstance, which asks both providers for a value on every call and passes
 * them to the static provideInstance, so any caching is left to the providers themselves. In
 * provideInstance, a null from createWithContextAndSession becomes an exception rather than a
 * returned null.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.ConModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConSessionFactory implements Factory<Object> {
   private final ConModule conModule;
   private final Provider<Context> contextProvider;
   private final Provider<Sha1Hasher> hasherProvider;

   @Override
   public Object get() {
      return this.createInstance();
   }

   public ConSessionFactory(ConModule conModule, Provider<Context> contextProvider, Provider<Sha1Hasher> hasherProvider) {
      this.conModule = conModule;
      this.contextProvider = contextProvider;
      this.hasherProvider = hasherProvider;
   }

   public Object createInstance() {
      return provideInstance(this.conModule, contextProvider.get(), hasherProvider.get());
   }

   public static ConSessionFactory create(ConModule module, Provider<Context> contextProvider, Provider<Sha1Hasher> hasherProvider) {
      return new ConSessionFactory(module, contextProvider, hasherProvider);
   }

   public static Object provideInstance(ConModule module, Context context, Sha1Hasher hasher) {
      return Preconditions.checkNotNull(module.createWithContextAndSession(context, hasher), "Cannot return null from a non-@Nullable @Provides method");
   }
}
