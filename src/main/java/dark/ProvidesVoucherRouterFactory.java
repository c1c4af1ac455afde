/*
 * Dagger-style factory for the activity-level VoucherListPresenter that VoucherModule builds from
 * the activity, the SDK config and the activity dependencies. VoucherActivityComponent calls the
 * static method to set the presenter of each injected VoucherActivity.
 */
package dark;

import com.talrirel.voucher.di.VoucherModule;
import com.talrirel.voucher.view.VoucherActivity;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidesVoucherRouterFactory implements Factory<VoucherListPresenter> {
  @Override
  public VoucherListPresenter get() {
    // Each call reads all three inputs from their providers again, so it builds a new presenter
    // every time.
    return provideRouter(voucherModule, activityProvider.get(), networkConfigProvider.get(), dependenciesProvider.get());
  }

  public static VoucherListPresenter provideRouter(final VoucherModule instance,
      final VoucherActivity activity, final VoucherConfig networkConfig,
      final VoucherActivityDependencies dependencies) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideRouter(activity, networkConfig, dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }

  private VoucherModule voucherModule;

  private Provider<VoucherActivity> activityProvider;

  private Provider<VoucherConfig> networkConfigProvider;

  private Provider<VoucherActivityDependencies> dependenciesProvider;
}
