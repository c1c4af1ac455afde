/*
 * Dagger factory for the CookieSession binding. It takes InsuranceInfo, FeatureToggles and
 * UrlConfig from their providers, hands them with the module to providePresenter, and turns a null
 * result into a NullPointerException.
 */
package dark;

import com.obvaria.driver.insurance.InsuranceModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class InsuranceRepositoryFactory implements Factory {
  private InsuranceModule module;

  private Provider<InsuranceInfo> insuranceInfoProvider;

  private Provider<FeatureToggles> featureTogglesProvider;

  private Provider<UrlConfig> urlConfigProvider;

  @Override
  public Object get() {
    return createInsuranceRepository();
  }

  public CookieSession createInsuranceRepository() {
    // Each call asks all three providers again, in argument order.
    return provideInsuranceRepository(
        module,
        insuranceInfoProvider.get(),
        featureTogglesProvider.get(),
        urlConfigProvider.get());
  }

  public static CookieSession provideInsuranceRepository(
      InsuranceModule instance, InsuranceInfo insuranceInfo, FeatureToggles featureToggles, UrlConfig urlConfig) {
    return Preconditions.checkNotNull(
        instance.providePresenter(insuranceInfo, featureToggles, urlConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
