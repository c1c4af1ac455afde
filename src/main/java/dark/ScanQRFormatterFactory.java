/*
 * Supplies DateUtils from ScanQRModule using the SDK host. get pulls the host from its provider on
 * each call, and the component also calls provideFormatter directly with a host it already holds.
 */
package dark;

import com.talrirel.paybyqr.di.ScanQRModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ScanQRFormatterFactory implements Factory<DateUtils> {
    private ScanQRModule module;
    private Provider<PayByQRSdk.SdkHost> staticStateProvider;

    public ScanQRFormatterFactory(ScanQRModule module, Provider<PayByQRSdk.SdkHost> staticStateProvider) {
        this.module = module;
        this.staticStateProvider = staticStateProvider;
    }

    @Override
    public DateUtils get() {
        return provideFormatter(this.module, this.staticStateProvider.get());
    }

    public static DateUtils provideFormatter(ScanQRModule instance, PayByQRSdk.SdkHost staticState) {
        // If the module returns null, this throws NullPointerException with the given message
        // instead of returning null.
        return Preconditions.checkNotNull(instance.provideDateUtils(staticState), "Cannot return null from a non-@Nullable @Provides method");
    }
}
