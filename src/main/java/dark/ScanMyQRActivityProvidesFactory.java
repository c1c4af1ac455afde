/*
 * Supplies a CodePreviewComponent by passing the ScanMyQRActivity from the provider to the
 * ScanMyQRModule's provideScanMyQRRouter. createQrScanner is the static form that takes both
 * arguments, and a null result raises a NullPointerException.
 */
package dark;

import com.talrirel.scanmyqr.di.ScanMyQRModule;
import com.talrirel.scanmyqr.view.ScanMyQRActivity;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ScanMyQRActivityProvidesFactory implements Factory<CodePreviewComponent> {
    private Provider<ScanMyQRActivity> activityProvider;
    private ScanMyQRModule module;

    @Override
    public CodePreviewComponent get() {
        return provideQrScanner();
    }

    public CodePreviewComponent provideQrScanner() {
        return createQrScanner(module, activityProvider.get());
    }

    public static CodePreviewComponent createQrScanner(ScanMyQRModule module, ScanMyQRActivity activity) {
        return Preconditions.checkNotNull(module.provideScanMyQRRouter(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
