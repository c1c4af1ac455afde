/*
 * Dagger-style factory for the CurrencyFormatter2 built by VoucherDataModule for a locale. get()
 * reads a fresh locale from its provider and delegates to the static method, which components also
 * call directly.
 */
package dark;

import com.talrirel.voucher.di.VoucherDataModule;

import java.util.Locale;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidesLocalizedLabelFactory implements Factory<CurrencyFormatter2> {
  @Override
  public CurrencyFormatter2 get() {
    return provideLocalizedLabel(voucherDataModule, locale.get());
  }

  public static CurrencyFormatter2 provideLocalizedLabel(
      final VoucherDataModule instance, final Locale locale) {
    // A null result from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideLocalizedLabel(locale), "Cannot return null from a non-@Nullable @Provides method");
  }

  private VoucherDataModule voucherDataModule;

  private Provider<Locale> locale;
}
