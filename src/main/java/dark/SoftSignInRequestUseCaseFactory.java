/*
 * Supplies a SoftSignInRequestUseCase by taking a value from each of six providers and passing
 * them to the soft sign-in module's provideSoftSignInteractor. get() goes through
 * provideRequestUseCase to the static proxy. The proxy throws NullPointerException with a fixed
 * message if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.softsigin.di.SoftSignInModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SoftSignInRequestUseCaseFactory implements Factory {
    private Provider<LoginSession> apiServiceProvider;
    private Provider<DriverSessionRepository> driverRepositoryProvider;
    private Provider<ErrorHandler4> errorHandlerProvider;
    private Provider<InputTypeProvider> schedulersProvider;
    private Provider<SessionStore> sessionStoreProvider;
    private Provider<LandingAnalytics> softSignInUseCaseProvider;
    private SoftSignInModule module;

    @Override
    public Object get() {
        return provideRequestUseCase();
    }

    public SoftSignInRequestUseCase provideRequestUseCase() {
        // Values are matched by position, so the order here must follow the proxy's parameters:
        // API service, driver repository, error handler, schedulers, session store, and last the
        // LandingAnalytics from softSignInUseCaseProvider.
        return provideRequestUseCaseProxy(module, apiServiceProvider.get(), driverRepositoryProvider.get(), errorHandlerProvider.get(), schedulersProvider.get(), sessionStoreProvider.get(), softSignInUseCaseProvider.get());
    }

    public static SoftSignInRequestUseCase provideRequestUseCaseProxy(SoftSignInModule softSignInModule, LoginSession apiService, DriverSessionRepository driverRepository, ErrorHandler4 errorHandler, InputTypeProvider schedulers, SessionStore sessionStore, LandingAnalytics softSignInUseCase) {
        return Preconditions.checkNotNull(softSignInModule.provideSoftSignInteractor(apiService, driverRepository, errorHandler, schedulers, sessionStore, softSignInUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
