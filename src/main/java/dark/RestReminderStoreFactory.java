/*
 * Creates a ReferralCodePresenter through ReferralModule.provideReferralPresenter, with get
 * reading the fragment, repository, environment config and analytics tracker from their Providers
 * on each call. ReferralScreenComponent calls the static provideStore directly, which throws a
 * NullPointerException if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.referral.di.ReferralScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RestReminderStoreFactory implements Factory {
  private ReferralScreenInjector.ReferralModule module;

  private Provider<ReferralRepository> clock;

  private Provider<EnvironmentConfig> gson;

  private Provider<CompositeAnalyticsTracker> config;

  private Provider<ReferralFragment> stages;

  @Override
  public ReferralCodePresenter get() {
    return provideStore(this.module, this.stages.get(), this.clock.get(), this.gson.get(), this.config.get());
  }

  public static ReferralCodePresenter provideStore(ReferralScreenInjector.ReferralModule module, ReferralFragment stages, ReferralRepository clock, EnvironmentConfig gson, CompositeAnalyticsTracker config) {
    return Preconditions.checkNotNull(module.provideReferralPresenter(stages, clock, gson, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
