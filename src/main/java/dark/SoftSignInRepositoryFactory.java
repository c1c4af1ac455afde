/*
 * Supplies a BookingFeesUseCase built by the soft sign-in module's provideSoftSignRepository from
 * an API service, a scheduler source and an error handler. Each get() takes a value from all three
 * providers again and rejects a null result with NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.softsigin.di.SoftSignInModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SoftSignInRepositoryFactory implements Factory {
    private Provider<LoginSession> apiServiceProvider;
    private Provider<InputTypeProvider> schedulersProvider;
    private Provider<ErrorHandler4> errorHandlerProvider;
    private SoftSignInModule module;

    @Override
    public Object get() {
        return provideBookingFeesUseCase();
    }

    public BookingFeesUseCase provideBookingFeesUseCase() {
        // Arguments follow the proxy's order: the API service, then the schedulers, then the error
        // handler.
        return provideBookingFeesUseCaseProxy(module, apiServiceProvider.get(), schedulersProvider.get(), errorHandlerProvider.get());
    }

    public static BookingFeesUseCase provideBookingFeesUseCaseProxy(SoftSignInModule softSignInModule, LoginSession apiService, InputTypeProvider schedulerProvider, ErrorHandler4 errorHandler) {
        return Preconditions.checkNotNull(softSignInModule.provideSoftSignRepository(apiService, schedulerProvider, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
