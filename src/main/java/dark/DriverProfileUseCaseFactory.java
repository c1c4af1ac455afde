/*
 * Supplies a DriverProfileUseCase by passing the profile repository from its provider to the soft
 * sign-in module's provideSoftSignStore method. A null result throws NullPointerException. get()
 * and provideDriverProfileUseCase both end in the static proxy.
 */
package dark;

import com.obvaria.driver.ulysses.softsigin.di.SoftSignInModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DriverProfileUseCaseFactory implements Factory {
    private Provider<DriverSessionRepository> profileRepositoryProvider;
    private SoftSignInModule module;

    @Override
    public Object get() {
        return provideDriverProfileUseCase();
    }

    public DriverProfileUseCase provideDriverProfileUseCase() {
        return provideDriverProfileUseCaseProxy(module, profileRepositoryProvider.get());
    }

    public static DriverProfileUseCase provideDriverProfileUseCaseProxy(SoftSignInModule softSignInModule, DriverSessionRepository driverProfileRepository) {
        return Preconditions.checkNotNull(softSignInModule.provideSoftSignStore(driverProfileRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
