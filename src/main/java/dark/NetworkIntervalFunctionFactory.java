/*
 * Obtains an IntervalFunction from NetworkModule.provideExperimentConfig, feeding it a
 * FirebaseConfigService taken from a provider and rejecting a null result.
 */
package dark;

import com.obvaria.driver.deps.NetworkModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkIntervalFunctionFactory implements Factory {
    private final NetworkModule module;
    private final Provider<FirebaseConfigService> firebaseConfigServiceProvider;

    @Override
    public Object get() {
        return provide();
    }

    public NetworkIntervalFunctionFactory(NetworkModule module, Provider<FirebaseConfigService> firebaseConfigServiceProvider) {
        this.module = module;
        this.firebaseConfigServiceProvider = firebaseConfigServiceProvider;
    }

    /**
     * The FirebaseConfigService is fetched on each call and the module is called again, so this
     * factory keeps no IntervalFunction of its own.
     */
    public IntervalFunction provide() {
        return provideIntervalFunction(this.module, this.firebaseConfigServiceProvider.get());
    }

    public static NetworkIntervalFunctionFactory create(NetworkModule module, Provider<FirebaseConfigService> firebaseConfigServiceProvider) {
        return new NetworkIntervalFunctionFactory(module, firebaseConfigServiceProvider);
    }

    /**
     * checkNotNull turns a null from the module into a NullPointerException carrying the message
     * below.
     */
    public static IntervalFunction provideIntervalFunction(NetworkModule instance, FirebaseConfigService firebaseConfigService) {
        return Preconditions.checkNotNull(instance.provideExperimentConfig(firebaseConfigService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
