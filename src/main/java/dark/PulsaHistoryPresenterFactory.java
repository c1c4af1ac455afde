/*
 * Dagger factory that builds a PulsaOrderDetailView on every get(). It takes one value from each
 * of five providers and passes them, with the module, to the module's provideOrderDetailComponent.
 * The static provideComponent can be called without a factory instance, and it turns a null result
 * into a NullPointerException carrying the Dagger message.
 */
package dark;

import com.talrirel.pulsa.history.di.PulsaHistoryModule;
import com.talrirel.pulsa.history.view.PulsaHistoryFragment;

import java.util.Locale;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PulsaHistoryPresenterFactory implements Factory {
  private final PulsaHistoryModule module;

  private final Provider<PulsaHistoryFragment> fragmentProvider;

  private final Provider<PhoneFormatter> phoneNumberUtilsProvider;

  private final Provider<CurrencyFormatter2> currencyUtilsProvider;

  private final Provider<DateUtils> dateTimeUtilsProvider;

  private final Provider<Locale> localeProvider;

  /**
   * This class keeps no instance between calls, so each get() asks the module for a new result.
   */
  @Override public Object get() {
    return this.newInstance();
  }

  public PulsaHistoryPresenterFactory(PulsaHistoryModule module,
      Provider<PulsaHistoryFragment> fragmentProvider,
      Provider<PhoneFormatter> phoneNumberUtilsProvider,
      Provider<CurrencyFormatter2> currencyUtilsProvider,
      Provider<DateUtils> dateTimeUtilsProvider,
      Provider<Locale> localeProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.phoneNumberUtilsProvider = phoneNumberUtilsProvider;
    this.currencyUtilsProvider = currencyUtilsProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.localeProvider = localeProvider;
  }

  public PulsaOrderDetailView newInstance() {
    // Each provider is called once per newInstance, in argument order: fragment, phone, currency,
    // date, then locale.
    return provideComponent(this.module, this.fragmentProvider.get(), this.phoneNumberUtilsProvider.get(), this.currencyUtilsProvider.get(), this.dateTimeUtilsProvider.get(), this.localeProvider.get());
  }

  public static PulsaHistoryPresenterFactory create(PulsaHistoryModule module,
      Provider<PulsaHistoryFragment> fragmentProvider,
      Provider<PhoneFormatter> phoneNumberUtilsProvider,
      Provider<CurrencyFormatter2> currencyUtilsProvider,
      Provider<DateUtils> dateTimeUtilsProvider,
      Provider<Locale> localeProvider) {
    return new PulsaHistoryPresenterFactory(module, fragmentProvider, phoneNumberUtilsProvider, currencyUtilsProvider, dateTimeUtilsProvider, localeProvider);
  }

  public static PulsaOrderDetailView provideComponent(PulsaHistoryModule instance,
      PulsaHistoryFragment fragment, PhoneFormatter phoneNumberUtils,
      CurrencyFormatter2 currencyUtils, DateUtils dateTimeUtils, Locale locale) {
    // The module method runs on every invocation; a null return stops injection with
    // NullPointerException instead of passing null on.
    return Preconditions.checkNotNull(instance.provideOrderDetailComponent(fragment, phoneNumberUtils, currencyUtils, dateTimeUtils, locale), "Cannot return null from a non-@Nullable @Provides method");
  }
}
