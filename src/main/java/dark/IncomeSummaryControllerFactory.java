/*
 * Supplies the income summary screen presenter. get delegates to createController, which pulls one
 * value from each provider and passes them to the static provideController. provideController
 * forwards those values to the module's provideIncomeSummaryPresenter and rejects a null result
 * with a NullPointerException. The component skips the providers and calls provideController
 * directly with objects it built itself.
 */
package dark;

import com.obvaria.driver.ulysses.wallet.incomeSummary.IncomeSummaryFragment;
import com.obvaria.driver.ulysses.wallet.incomeSummary.di.IncomeSummaryInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class IncomeSummaryControllerFactory implements Factory { 
   private Provider<IncomeSummaryFragment> fragmentProvider;
   private Provider<IncomeSummaryUsecase> presenterProvider;
   private IncomeSummaryInjector.IncomeSummaryModule module;
   private Provider<WalletState> walletStateProvider;
   private Provider<DriverAnalyticsTracker> analyticsProvider;
   private Provider<IncomeSummaryOnboardingView> onboardingProvider;
   private Provider<FeatureToggles> featureTogglesProvider;
   private Provider<AppResourceProvider> resourceProvider;


   @Override
   public Object get() {
      IncomeSummaryScreenPresenter controller = this.createController();
      return controller;
   }

   public IncomeSummaryScreenPresenter createController() {
      // The argument order differs from the field order: analytics comes before the onboarding
      // view, and wallet state comes last, to match the parameters of provideController.
      IncomeSummaryScreenPresenter controller = provideController(this.module, this.fragmentProvider.get(), this.presenterProvider.get(), this.analyticsProvider.get(), this.onboardingProvider.get(), this.featureTogglesProvider.get(), this.resourceProvider.get(), this.walletStateProvider.get());
      return controller;
   }

   /**
    * The module receives the same seven values in the same order, with the fragment first and
    * wallet state last.
    */
   public static IncomeSummaryScreenPresenter provideController(IncomeSummaryInjector.IncomeSummaryModule module, IncomeSummaryFragment fragment, IncomeSummaryUsecase presenter, DriverAnalyticsTracker tracker, IncomeSummaryOnboardingView onboardingView, FeatureToggles featureToggles, AppResourceProvider resourceProvider, WalletState walletState) {
      IncomeSummaryScreenPresenter controller = Preconditions.checkNotNull(module.provideIncomeSummaryPresenter(fragment, presenter, tracker, onboardingView, featureToggles, resourceProvider, walletState), "Cannot return null from a non-@Nullable @Provides method");
      return controller;
   }
}
