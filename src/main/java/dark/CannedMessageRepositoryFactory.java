/*
 * Dagger factory for the MessageCache: each get() takes the current MessageStore and
 * TripAdvicePrefs from their providers and passes them to the module's
 * provideCannedMessageManager. The static helpers allow building the factory or calling the module
 * without holding an instance.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.canned.di.CannedMessageModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CannedMessageRepositoryFactory implements Factory {
    private final CannedMessageModule module;
    private final Provider<MessageStore> remoteSourceProvider;
    private final Provider<TripAdvicePrefs> localStoreProvider;

    @Override
    public Object get() {
        return provide();
    }

    public CannedMessageRepositoryFactory(CannedMessageModule module, Provider<MessageStore> remoteSourceProvider, Provider<TripAdvicePrefs> localStoreProvider) {
        this.module = module;
        this.remoteSourceProvider = remoteSourceProvider;
        this.localStoreProvider = localStoreProvider;
    }

    public MessageCache provide() {
        return provideRepository(this.module, this.remoteSourceProvider.get(), this.localStoreProvider.get());
    }

    public static CannedMessageRepositoryFactory create(CannedMessageModule module, Provider<MessageStore> remoteSourceProvider, Provider<TripAdvicePrefs> localStoreProvider) {
        return new CannedMessageRepositoryFactory(module, remoteSourceProvider, localStoreProvider);
    }

    public static MessageCache provideRepository(CannedMessageModule module, MessageStore remoteSource, TripAdvicePrefs localStore) {
        // A non-@Nullable @Provides method may not yield null, so checkNotNull stops injection
        // here with this message instead of passing null downstream.
        return Preconditions.checkNotNull(module.provideCannedMessageManager(remoteSource, localStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
