/*
 * Produces a TruckTypeChecker from a single DriverSessionRepository through the static
 * LoginScreenFactoryModule.createValidateOtpPresenter. get goes through createPresenter, which
 * resolves routerProvider on each call before the static method runs.
 */
package dark;

import com.obvaria.driver.ulysses.loginscreen.di.LoginScreenFactoryModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginScreenPresenterFactory implements Factory {
    private Provider<DriverSessionRepository> routerProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public TruckTypeChecker createPresenter() {
        return providePresenter(routerProvider.get());
    }

    /**
     * Needs only the DriverSessionRepository. The static module result is checked against null before
     * return.
     */
    public static TruckTypeChecker providePresenter(DriverSessionRepository router) {
        return Preconditions.checkNotNull(LoginScreenFactoryModule.createValidateOtpPresenter(router), "Cannot return null from a non-@Nullable @Provides method");
    }
}
