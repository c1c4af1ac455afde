/*
 * Provider for the PaymentState config obtained from the scan module.
 */
package dark;

import com.talrirel.paybyqr.di.ScanQRModule;
import dagger.internal.Preconditions;

public final class ScanQRConfigFactory implements Factory<PaymentState> {
    private final ScanQRModule module;

    public ScanQRConfigFactory(ScanQRModule module) {
        this.module = module;
    }

    @Override
    public PaymentState get() {
        // Nothing is cached here. Whether callers share one PaymentState depends only on what
        // providePaymentState returns.
        return provideConfig(this.module);
    }

    public static ScanQRConfigFactory create(ScanQRModule module) {
        return new ScanQRConfigFactory(module);
    }

    public static PaymentState provideConfig(ScanQRModule instance) {
        return Preconditions.checkNotNull(instance.providePaymentState(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
