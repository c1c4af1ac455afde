/*
 * Dagger factory that builds a LocationMapper by asking the LocationModule for one. It passes the
 * module a clock and a delegate, both taken from their providers. create only wraps the three
 * inputs. provideLocationConverter makes the module call and rejects a null result.
 */
package dark;

import com.obvaria.driver.ulysses.location.di.LocationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationConverter_Factory implements Factory {
    private final LocationModule module;
    private final Provider<Clock> clockProvider;
    private final Provider<Object> delegateProvider;

    public LocationConverter_Factory(LocationModule module, Provider<Clock> clockProvider,
                                     Provider<Object> delegateProvider) {
        this.module = module;
        this.clockProvider = clockProvider;
        this.delegateProvider = delegateProvider;
    }

    /**
     * Both providers are read on each get call, not when the factory is constructed.
     */
    @Override public LocationMapper get() {
        return provideLocationConverter(module, clockProvider.get(), delegateProvider.get());
    }

    public static LocationConverter_Factory create(LocationModule module,
                                                   Provider<Clock> clockProvider, Provider<Object> delegateProvider) {
        return new LocationConverter_Factory(module, clockProvider, delegateProvider);
    }

    public static LocationMapper provideLocationConverter(LocationModule module, Clock clock,
                                                          Object delegate) {
        // If the module returns null, checkNotNull throws a NullPointerException with this message
        // instead of injecting null.
        return Preconditions.checkNotNull(module.provideLocationMapper(clock, delegate), "Cannot return null from a non-@Nullable @Provides method");
    }
}
