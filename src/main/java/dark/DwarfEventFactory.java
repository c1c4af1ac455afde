/*
 * Supplies the object built by DwarfModule.providesServiceRegistry, taking its dependency, Handler
 * and CompositeAnalyticsTracker from providers on every request. get delegates to provideEvent,
 * which reads the three providers and passes their values with the module to the static
 * provideEventFromModule, where a null result is rejected.
 */
package dark;

import dagger.internal.Preconditions;
import android.os.Handler;

import com.obvaria.dwarf.internal.di.DwarfModule;
import javax.inject.Provider;

public final class DwarfEventFactory implements Factory<Object> {
    private final Provider<CompositeAnalyticsTracker> eventBusProvider;
    private final Provider<Object> dependencyProvider;
    private final DwarfModule module;
    private final Provider<Handler> handlerProvider;

    public DwarfEventFactory(DwarfModule dwarfModule, Provider<Object> dependencyProvider, Provider<Handler> handlerProvider, Provider<CompositeAnalyticsTracker> eventBusProvider) {
        this.module = dwarfModule;
        this.dependencyProvider = dependencyProvider;
        this.handlerProvider = handlerProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public Object get() {
        return provideEvent();
    }

    public Object provideEvent() {
        // Each call fetches new values from all three providers, so whether instances are reused
        // depends on how those providers are scoped.
        return provideEventFromModule(this.module, this.dependencyProvider.get(), this.handlerProvider.get(), this.eventBusProvider.get());
    }

    public static DwarfEventFactory create(DwarfModule dwarfModule, Provider<Object> dependencyProvider, Provider<Handler> handlerProvider, Provider<CompositeAnalyticsTracker> eventBusProvider) {
        return new DwarfEventFactory(dwarfModule, dependencyProvider, handlerProvider, eventBusProvider);
    }

    public static Object provideEventFromModule(DwarfModule dwarfModule, Object dependency, Handler handler, CompositeAnalyticsTracker analyticsTracker) {
        // A null return from the module throws a NullPointerException with this message instead of
        // handing null to the caller.
        return Preconditions.checkNotNull(dwarfModule.providesServiceRegistry(dependency, handler, analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
