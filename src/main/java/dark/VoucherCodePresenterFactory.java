/*
 * Creates a VoucherPresenter. On each get, it asks the providers for a fragment, a locale and
 * activity dependencies, then passes them with the module to the module's providePresenter.
 */
package dark;

import com.talrirel.voucher.voucherlist.voucherCode.VoucherCodeFragment;
import com.talrirel.voucher.voucherlist.voucherCode.di.VoucherCodeModule;

import java.util.Locale;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class VoucherCodePresenterFactory implements Factory<VoucherPresenter> {
  private Provider<Locale> localeProvider;

  private Provider<VoucherCodeFragment> fragmentProvider;

  private VoucherCodeModule module;

  private Provider<VoucherActivityDependencies> dependenciesProvider;

  @Override
  public VoucherPresenter get() {
    return providePresenter(module, fragmentProvider.get(), localeProvider.get(), dependenciesProvider.get());
  }

  public static VoucherPresenter providePresenter(VoucherCodeModule instance,
      VoucherCodeFragment fragment, Locale locale, VoucherActivityDependencies dependencies) {
    // A null presenter from the module fails here with a NullPointerException carrying this
    // message, instead of reaching callers.
    return Preconditions.checkNotNull(instance.providePresenter(fragment, locale, dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }
}
