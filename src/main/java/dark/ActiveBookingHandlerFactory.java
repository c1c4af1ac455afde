/*
 * Builds an ActiveBookingHandler. newInstance reads one Resources and one ActiveBookingRepository
 * from its providers and passes them, with presenterModule, to the static method, which returns
 * the module's result.
 */
package dark;

import android.content.res.Resources;

import com.obvaria.driver.deps.PresenterModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ActiveBookingHandlerFactory implements Factory {
  private PresenterModule presenterModule;

  private Provider<Resources> resourcesProvider;

  private Provider<ActiveBookingRepository> activeBookingRepositoryProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public ActiveBookingHandler newInstance() {
    return providePresenterResources(presenterModule, resourcesProvider.get(), activeBookingRepositoryProvider.get());
  }

  public static ActiveBookingHandler providePresenterResources(PresenterModule instance,
      Resources resources, ActiveBookingRepository activeBookingRepository) {
    // Preconditions.checkNotNull returns the handler unchanged. If the module returns null, it
    // throws NullPointerException with this message, so callers of get or newInstance never see
    // null.
    return Preconditions.checkNotNull(instance.provideActiveBookingHandler(resources, activeBookingRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
