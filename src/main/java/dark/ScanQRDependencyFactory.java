/*
 * Provider for the currency formatter that the scan module derives from the static SDK host.
 */
package dark;

import com.talrirel.paybyqr.di.ScanQRModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ScanQRDependencyFactory implements Factory<CurrencyFormatter2> {
    private ScanQRModule module;
    private Provider<PayByQRSdk.SdkHost> staticStateProvider;

    @Override
    public CurrencyFormatter2 get() {
        // Resolves the host on each call. A null result from the module throws
        // NullPointerException.
        return provideDependency(this.module, this.staticStateProvider.get());
    }

    public static CurrencyFormatter2 provideDependency(ScanQRModule instance, PayByQRSdk.SdkHost staticState) {
        return Preconditions.checkNotNull(instance.provideCurrencyFormatter(staticState), "Cannot return null from a non-@Nullable @Provides method");
    }
}
