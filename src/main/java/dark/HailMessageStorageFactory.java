/*
 * Dagger-style factory that asks the HailNotificationModule for a HailMessageStorage, wiring in a
 * SoundPlayer drawn from its provider. get fetches a player on each call and routes through the
 * static provideHailMessageStorage, which also serves callers that skip the factory instance.
 */
package dark;

import com.obvaria.driver.ulysses.hail.pushnotification.di.HailNotificationModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HailMessageStorageFactory implements Factory {
    private final Provider<SoundPlayer> repositoryProvider;
    private final HailNotificationModule module;

    public HailMessageStorageFactory(HailNotificationModule module,
              Provider<SoundPlayer> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public HailMessageStorage get() {
        return provideHailMessageStorage(module, repositoryProvider.get());
    }

    public static HailMessageStorageFactory create(HailNotificationModule module,
                            Provider<SoundPlayer> repositoryProvider) {
        return new HailMessageStorageFactory(module, repositoryProvider);
    }

    public static HailMessageStorage provideHailMessageStorage(
            HailNotificationModule instance,
            SoundPlayer id) {
        HailMessageStorage hailMessageStorage = instance.hailMessageStorage(id);
        // Throws NullPointerException with this message if the module returns null, so no caller
        // gets a null storage back.
        return Preconditions.checkNotNull(
                hailMessageStorage,
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
