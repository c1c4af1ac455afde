/*
 * Supplies the screen's Dependencies from a module and a LocalBookingRepository provider. get
 * delegates to resolveView, which pulls one repository from the provider on each call and passes
 * it to the static provideView, so each get may produce a new Dependencies from whatever the
 * provider returns.
 */
package dark;

import com.obvaria.driver.ulysses.kilatCodeVerification.di.KilatCodeVerificationScreenInjector;
import com.obvaria.driver.ulysses.kilatCodeVerification.di.KilatCodeVerificationScreenInjectorModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CodeVerificationViewFactory implements Factory {
    private final KilatCodeVerificationScreenInjectorModule module;
    private final Provider<LocalBookingRepository> presenterProvider;

    public CodeVerificationViewFactory(
            KilatCodeVerificationScreenInjectorModule module,
            Provider<LocalBookingRepository> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Object get() {
        // Returns through the raw Factory interface as Object; callers wanting the typed result
        // use resolveView.
        return resolveView();
    }

    public KilatCodeVerificationScreenInjector.Dependencies resolveView() {
        return provideView(module, presenterProvider.get());
    }

    public static CodeVerificationViewFactory create(
            KilatCodeVerificationScreenInjectorModule module,
            Provider<LocalBookingRepository> presenterProvider) {
        return new CodeVerificationViewFactory(module, presenterProvider);
    }

    /**
     * Static, so callers that already hold a LocalBookingRepository can build Dependencies without
     * going through a provider.
     */
    public static KilatCodeVerificationScreenInjector.Dependencies provideView(
            KilatCodeVerificationScreenInjectorModule module,
            LocalBookingRepository presenter) {
        // A null result from the module is turned into a NullPointerException with this message
        // instead of being handed on to callers.
        return Preconditions.checkNotNull(module.provideDependencies(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
