/*
 * Dagger-style factory for the locale-specific DateUtils from VoucherDataModule. get() pulls the
 * locale from its provider on each call and passes it to the static method that components call
 * directly.
 */
package dark;

import com.talrirel.voucher.di.VoucherDataModule;

import java.util.Locale;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidesLocalizedValueFactory implements Factory<DateUtils> {
  @Override
  public DateUtils get() {
    return provideLocalizedValue(voucherDataModule, locale.get());
  }

  public static DateUtils provideLocalizedValue(
      final VoucherDataModule instance, final Locale locale) {
    // Rejects a null module result with NullPointerException, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideLocalizedValue(locale), "Cannot return null from a non-@Nullable @Provides method");
  }

  private VoucherDataModule voucherDataModule;

  private Provider<Locale> locale;
}
