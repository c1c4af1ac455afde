/*
 * Yields a BandwidthInterceptor from NetworkModule.provideBandwidthInterceptor, fed with the
 * DeviceBandwidthSampler that samplerProvider returns on each get(). Nothing is cached here, so
 * whether one interceptor is shared is decided outside this class.
 */
package dark;

import com.facebook.network.connectionclass.DeviceBandwidthSampler;
import com.obvaria.driver.deps.NetworkModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BandwidthProviderFactory implements Factory {

    private final NetworkModule module;

    private final Provider<DeviceBandwidthSampler> samplerProvider;

    @Override
    public Object get() {
        return createBandwidthProvider();
    }

    public BandwidthProviderFactory(NetworkModule module, Provider<DeviceBandwidthSampler> samplerProvider) {
        this.module = module;
        this.samplerProvider = samplerProvider;
    }

    public BandwidthInterceptor createBandwidthProvider() {
        return provideBandwidthProvider(module, samplerProvider.get());
    }

    public static BandwidthProviderFactory create(NetworkModule module, Provider<DeviceBandwidthSampler> samplerProvider) {
        return new BandwidthProviderFactory(module, samplerProvider);
    }

    /**
     * A null from the module throws NullPointerException carrying the message instead of being
     * returned.
     */
    public static BandwidthInterceptor provideBandwidthProvider(NetworkModule instance, DeviceBandwidthSampler sampler) {
        return Preconditions.checkNotNull(instance.provideBandwidthInterceptor(sampler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
