/*
 * Dagger-style factory that builds a HailMessageForwarder by asking the HailNotificationModule for
 * one, with the storage taken from a provider. get draws a storage from the provider on each call
 * and passes it through provideHailMessageForwarder, which refuses a null result from the module.
 */
package dark;

import com.obvaria.driver.ulysses.hail.pushnotification.di.HailNotificationModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HailMessageForwarderFactory implements Factory {
    private final Provider<HailMessageStorage> storageProvider;

    private final HailNotificationModule module;

    public HailMessageForwarderFactory(HailNotificationModule module,
              Provider<HailMessageStorage> storageProvider) {
        this.module = module;
        this.storageProvider = storageProvider;
    }

    @Override
    public HailMessageForwarder get() {
        return provideHailMessageForwarder(module, storageProvider.get());
    }

    public static HailMessageForwarderFactory create(
            HailNotificationModule module, Provider<HailMessageStorage> storageProvider) {
        return new HailMessageForwarderFactory(module, storageProvider);
    }

    public static HailMessageForwarder provideHailMessageForwarder(
            HailNotificationModule instance, HailMessageStorage storage) {
        HailMessageForwarder hailMessageForwarder = instance.hailMessageForwarder(storage);
        // Dagger's checkNotNull throws NullPointerException with this message if the module
        // returns null, so callers never receive a null forwarder.
        return Preconditions.checkNotNull(
                hailMessageForwarder,
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
