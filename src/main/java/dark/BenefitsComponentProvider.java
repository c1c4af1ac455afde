/*
 * Wraps BenefitsModule.provideVoucherAnalytics as a factory. get reads the environment from its
 * provider on each call and passes it to the static method, which the component also calls
 * directly with an environment it already holds.
 */
package dark;

import com.obvaria.driver.benefits.di.BenefitsModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BenefitsComponentProvider implements Factory<VoucherAnalytics> {
  private BenefitsModule module;

  private Provider<BenefitsApi.BenefitsEnvironment> componentProvider;

  public BenefitsComponentProvider(BenefitsModule module,
      Provider<BenefitsApi.BenefitsEnvironment> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public VoucherAnalytics get() {
    return provideFromProvider();
  }

  public VoucherAnalytics provideFromProvider() {
      return provideFromModule(module, componentProvider.get());
  }

  public static VoucherAnalytics provideFromModule(BenefitsModule instance,
      BenefitsApi.BenefitsEnvironment component) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideVoucherAnalytics(component),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
