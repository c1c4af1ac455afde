/*
 * Provider for the amount input screen. The static QR module builds it from the scan activity and
 * the static presenter.
 */
package dark;

import com.talrirel.paybyqr.staticqr.di.StaticQRModule;
import com.talrirel.paybyqr.view.ScanQRActivity;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ScanQRRouterFactory implements Factory<AmountInputScreen> {
    private final StaticQRModule module;
    private final Provider<ScanQRActivity> activityProvider;
    private final Provider<StaticQRPresenter> presenterProvider;

    public ScanQRRouterFactory(StaticQRModule module, Provider<ScanQRActivity> activityProvider, Provider<StaticQRPresenter> presenterProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public AmountInputScreen get() {
        // Each get resolves both providers again and asks the module anew. The component wraps
        // this factory in DoubleCheck.lazy to keep one result.
        return provideRouter(this.module, this.activityProvider.get(), this.presenterProvider.get());
    }

    public static ScanQRRouterFactory create(StaticQRModule module, Provider<ScanQRActivity> activityProvider, Provider<StaticQRPresenter> presenterProvider) {
        // Stores the providers without resolving them. Nothing is built until get is called.
        return new ScanQRRouterFactory(module, activityProvider, presenterProvider);
    }

    public static AmountInputScreen provideRouter(StaticQRModule instance, ScanQRActivity activity, StaticQRPresenter presenter) {
        // A null screen from the module throws NullPointerException with the message below.
        return Preconditions.checkNotNull(instance.provideAmountInputScreen(activity, presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
