/*
 * Supplies a DeviceBandwidthSampler, the same type that BandwidthProviderFactory's samplerProvider
 * yields. get() and createBandwidthSampler() both end in the static provideBandwidthSampler.
 */
package dark;

import com.facebook.network.connectionclass.DeviceBandwidthSampler;
import com.obvaria.driver.deps.NetworkModule;
import dagger.internal.Preconditions;

/**
 * Needs no providers. Each get() asks NetworkModule.provideBandwidthSampler for the
 * DeviceBandwidthSampler, so any sharing is decided by the module.
 */
public final class BandwidthSamplerFactory implements Factory {

    private final NetworkModule module;

    @Override
    public Object get() {
        return createBandwidthSampler();
    }


    public BandwidthSamplerFactory(NetworkModule module) {
        this.module = module;
    }

    public DeviceBandwidthSampler createBandwidthSampler() {
        return provideBandwidthSampler(module);
    }

    public static BandwidthSamplerFactory create(NetworkModule module) {
        return new BandwidthSamplerFactory(module);
    }


    /**
     * Usable without a factory instance; a null result from the module becomes a
     * NullPointerException carrying the message.
     */
    public static DeviceBandwidthSampler provideBandwidthSampler(NetworkModule instance) {
        return Preconditions.checkNotNull(instance.provideBandwidthSampler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
