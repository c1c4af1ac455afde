/*
 * Wraps the module's API client method behind the Factory interface; that method yields a
 * CurrencyFormatter2 for a given environment. get() and the instance provideNavigator read the
 * environment provider on each call and forward the result to the static overload.
 */
package dark;

import com.talrirel.scanmyqr.di.ScanMyQRModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ScanMyQRApiClientFactory implements Factory<CurrencyFormatter2> {
    private ScanMyQRModule module;
    private Provider<ScanMyQRFeature.Environment2> environmentProvider;

    public ScanMyQRApiClientFactory(ScanMyQRModule module, Provider<ScanMyQRFeature.Environment2> environmentProvider) {
        this.module = module;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public CurrencyFormatter2 get() {
        return provideNavigator();
    }

    public CurrencyFormatter2 provideNavigator() {
        return provideNavigator(module, environmentProvider.get());
    }

    public static CurrencyFormatter2 provideNavigator(ScanMyQRModule module, ScanMyQRFeature.Environment2 environment2) {
        // A null from the module turns into a NullPointerException with this message instead of
        // propagating.
        return Preconditions.checkNotNull(module.provideScanMyQRApiClient(environment2), "Cannot return null from a non-@Nullable @Provides method");
    }
}
