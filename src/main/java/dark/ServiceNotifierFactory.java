/*
 * Yields a GcmRegistrationJobScheduler by passing a Context from its provider to
 * ServiceModule.provideGcmRegistrationJobScheduler. get() goes through createServiceNotifier to
 * the static provideServiceNotifier. The static createServiceNotifierFactory does nothing beyond
 * calling the constructor.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.ServiceModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ServiceNotifierFactory implements Factory {
    private final ServiceModule serviceModule;
    private final Provider<Context> contextProvider;

    public ServiceNotifierFactory(ServiceModule serviceModule, Provider<Context> contextProvider) {
        this.serviceModule = serviceModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return createServiceNotifier();
    }

    public GcmRegistrationJobScheduler createServiceNotifier() {
        return provideServiceNotifier(this.serviceModule, this.contextProvider.get());
    }

    public static ServiceNotifierFactory createServiceNotifierFactory(ServiceModule serviceModule, Provider<Context> contextProvider) {
        return new ServiceNotifierFactory(serviceModule, contextProvider);
    }

    public static GcmRegistrationJobScheduler provideServiceNotifier(ServiceModule instance, Context context) {
        // Instead of returning null, a null scheduler from the module produces a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideGcmRegistrationJobScheduler(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
