/*
 * Dagger factory for the BadgeService. provide takes a NetworkFactory and a FavouriteBadgesStore
 * from their Providers on each call and hands them to the module's provideRecognitionDataSource.
 * get is the untyped Provider entry point and simply calls provide.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.di.DriverRecognitionModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class RecognitionInteractorFactory implements Factory {
    private final DriverRecognitionModule module;
    private final Provider<NetworkFactory> networkClientProvider;
    private final Provider<FavouriteBadgesStore> favouriteBadgesStoreProvider;

    @Override
    public Object get() {
        return provide();
    }

    public RecognitionInteractorFactory(DriverRecognitionModule module2, Provider<NetworkFactory> networkClientProvider2, Provider<FavouriteBadgesStore> favouriteBadgesStoreProvider2) {
        this.module = module2;
        this.networkClientProvider = networkClientProvider2;
        this.favouriteBadgesStoreProvider = favouriteBadgesStoreProvider2;
    }

    public BadgeService provide() {
        return provideRecognitionInteractor(this.module, this.networkClientProvider.get(), this.favouriteBadgesStoreProvider.get());
    }

    /**
     * Static builder used in place of the constructor. It only stores the module and Providers, so
     * nothing is resolved until provide runs.
     */
    public static RecognitionInteractorFactory create(DriverRecognitionModule module2, Provider<NetworkFactory> networkClientProvider2, Provider<FavouriteBadgesStore> favouriteBadgesStoreProvider2) {
        return new RecognitionInteractorFactory(module2, networkClientProvider2, favouriteBadgesStoreProvider2);
    }

    public static BadgeService provideRecognitionInteractor(DriverRecognitionModule instance, NetworkFactory networkClient, FavouriteBadgesStore favouriteBadgesStore) {
        // Rejects a null result from the module with a NullPointerException.
        return Preconditions.checkNotNull(instance.provideRecognitionDataSource(networkClient, favouriteBadgesStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
