/*
 * Provides the Resources that AppModule derives from a Context, in the Dagger factory shape. get
 * calls provideResources, which fetches a Context from the provider on each call and passes it to
 * the static provideResourcesValue. That method throws rather than returning null when the
 * module's provideResources gives null, so its result is never null.
 */
package dark;

import android.content.Context;
import android.content.res.Resources;

import com.obvaria.driver.deps.AppModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourcesFactory implements Factory {
   private final AppModule appModule;
   private final Provider<Context> contextProvider;

   @Override
   public Object get() {
      return this.provideResources();
   }

   public ResourcesFactory(AppModule appModule, Provider<Context> contextProvider) {
      this.appModule = appModule;
      this.contextProvider = contextProvider;
   }

   public Resources provideResources() {
      return provideResourcesValue(this.appModule, contextProvider.get());
   }

   public static ResourcesFactory create(AppModule module, Provider<Context> provider) {
      return new ResourcesFactory(module, provider);
   }

   public static Resources provideResourcesValue(AppModule module, Context context) {
      return Preconditions.checkNotNull(module.provideResources(context), "Cannot return null from a non-@Nullable @Provides method");
   }
}
