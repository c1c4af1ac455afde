/*
 * Builds a SinbinJobScheduler from a Context using ServiceModule.provideSinbinJobScheduler. The
 * constructor, or the static createServiceCoordinatorFactory that wraps it, fixes the module and
 * the Context provider. Each get() fetches the Context and calls the static
 * provideServiceCoordinator.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.ServiceModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ServiceCoordinatorFactory implements Factory {
    private final ServiceModule serviceModule;
    private final Provider<Context> contextProvider;

    public ServiceCoordinatorFactory(ServiceModule serviceModule, Provider<Context> contextProvider) {
        this.serviceModule = serviceModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return createServiceCoordinator();
    }

    public SinbinJobScheduler createServiceCoordinator() {
        return provideServiceCoordinator(this.serviceModule, this.contextProvider.get());
    }

    public static ServiceCoordinatorFactory createServiceCoordinatorFactory(ServiceModule serviceModule, Provider<Context> contextProvider) {
        return new ServiceCoordinatorFactory(serviceModule, contextProvider);
    }

    public static SinbinJobScheduler provideServiceCoordinator(ServiceModule instance, Context context) {
        // checkNotNull throws a NullPointerException with this message if the module yields null.
        return Preconditions.checkNotNull(instance.provideSinbinJobScheduler(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
