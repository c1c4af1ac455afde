/*
 * Factory whose get() returns a PhoneUpdateConfirmationScreenInjector: newInjector() reads the use
 * case and analytics tracker from their Providers at call time and passes them with the module to
 * the static provideInjector. That method asks the module for the injector and throws a
 * NullPointerException with the given message if the result is null.
 */
package dark;

import com.obvaria.driver.ulysses.phoneUpdate.confirmation.di.PhoneUpdateConfirmationScreenInjector;
import com.obvaria.driver.ulysses.phoneUpdate.di.PhoneUpdateScreenInjectorModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PhoneUpdateConfirmationInjectorProvider implements Factory {
    private PhoneUpdateScreenInjectorModule module;

    private Provider<PhoneUpdateUsecase> usecaseProvider;

    private Provider<DriverAnalyticsTracker> analyticsProvider;

    @Override
    public Object get() {
        return newInjector();
    }

    public PhoneUpdateConfirmationScreenInjector newInjector() {
        return provideInjector(module, usecaseProvider.get(), analyticsProvider.get());
    }

    public static PhoneUpdateConfirmationScreenInjector provideInjector(PhoneUpdateScreenInjectorModule module, PhoneUpdateUsecase usecase, DriverAnalyticsTracker analytics) {
        return Preconditions.checkNotNull(module.provideConfirmationScreenInjector(usecase, analytics), "Cannot return null from a non-@Nullable @Provides method");
    }
}
