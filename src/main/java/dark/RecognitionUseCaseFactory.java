/*
 * Dagger factory producing the DriverApi. Each provide call takes values from the BadgeService and
 * ViewedBadgesStore Providers and passes them to the module's provideRecognitionRepository, and
 * get forwards to provide.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.di.DriverRecognitionModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class RecognitionUseCaseFactory implements Factory {
    private final DriverRecognitionModule module;
    private final Provider<BadgeService> badgeServiceProvider;
    private final Provider<ViewedBadgesStore> viewedBadgesStoreProvider;

    @Override
    public Object get() {
        return provide();
    }

    public RecognitionUseCaseFactory(DriverRecognitionModule module2, Provider<BadgeService> badgeServiceProvider2, Provider<ViewedBadgesStore> viewedBadgesStoreProvider2) {
        this.module = module2;
        this.badgeServiceProvider = badgeServiceProvider2;
        this.viewedBadgesStoreProvider = viewedBadgesStoreProvider2;
    }

    public DriverApi provide() {
        // Each call returns the module's result for the current Provider values; this factory
        // keeps no instance itself.
        return provideRecognitionUseCase(this.module, this.badgeServiceProvider.get(), this.viewedBadgesStoreProvider.get());
    }

    public static RecognitionUseCaseFactory create(DriverRecognitionModule module2, Provider<BadgeService> badgeServiceProvider2, Provider<ViewedBadgesStore> viewedBadgesStoreProvider2) {
        return new RecognitionUseCaseFactory(module2, badgeServiceProvider2, viewedBadgesStoreProvider2);
    }

    public static DriverApi provideRecognitionUseCase(DriverRecognitionModule instance, BadgeService badgeService, ViewedBadgesStore viewedBadgesStore) {
        // A null from the module throws NullPointerException with the given message rather than
        // injecting null.
        return Preconditions.checkNotNull(instance.provideRecognitionRepository(badgeService, viewedBadgesStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
