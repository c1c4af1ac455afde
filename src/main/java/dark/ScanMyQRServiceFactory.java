/*
 * Exposes the module's service method, which returns DateUtils for an environment, as a Factory.
 * get() reads the environment provider and forwards to the static overload, which the component
 * calls directly. The static overload throws a NullPointerException with its message if the module
 * returns null.
 */
package dark;

import com.talrirel.scanmyqr.di.ScanMyQRModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ScanMyQRServiceFactory implements Factory<DateUtils> {
    private ScanMyQRModule module;
    private Provider<ScanMyQRFeature.Environment2> environmentProvider;

    @Override
    public DateUtils get() {
        return provideEnvironment();
    }

    public DateUtils provideEnvironment() {
        return provideEnvironment(module, environmentProvider.get());
    }

    public static DateUtils provideEnvironment(ScanMyQRModule module, ScanMyQRFeature.Environment2 environment2) {
        return Preconditions.checkNotNull(module.provideScanMyQRService(environment2), "Cannot return null from a non-@Nullable @Provides method");
    }
}
