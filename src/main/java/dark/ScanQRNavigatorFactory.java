/*
 * Asks the scan QR module for a PermissionsManager built from the scan activity. create wraps the
 * constructor, and provideNavigator is the static step that callers can use without a factory
 * instance.
 */
package dark;

import com.talrirel.paybyqr.di.ScanQRModule;
import com.talrirel.paybyqr.view.ScanQRActivity;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ScanQRNavigatorFactory implements Factory {

  private final ScanQRModule module;
  private final Provider<ScanQRActivity> activityProvider;

  public ScanQRNavigatorFactory(ScanQRModule paramScanQRModule, Provider<ScanQRActivity> paramProvider) {
    this.module = paramScanQRModule;
    this.activityProvider = paramProvider;
  }

  public PermissionsManager provideInstance() {
    // The activity is fetched from its provider on every call, so each manager is built from
    // whatever activity the provider returns at that moment.
    return provideNavigator(this.module, this.activityProvider.get());
  }

  public static ScanQRNavigatorFactory create(ScanQRModule paramScanQRModule, Provider<ScanQRActivity> paramProvider) {
    return new ScanQRNavigatorFactory(paramScanQRModule, paramProvider);
  }

  public static PermissionsManager provideNavigator(ScanQRModule paramScanQRModule, ScanQRActivity paramScanQRActivity) {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(paramScanQRModule.providePermissionsManager(paramScanQRActivity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideInstance();
  }
}
