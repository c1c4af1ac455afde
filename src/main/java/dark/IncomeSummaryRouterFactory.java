/*
 * Provider-based factory for the income summary navigator: each get() reads the fragment provider
 * and calls the static provideRouter, which asks the module for a navigator.
 */
package dark;

import com.obvaria.driver.ulysses.wallet.incomeSummary.IncomeSummaryFragment;
import com.obvaria.driver.ulysses.wallet.incomeSummary.di.IncomeSummaryInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class IncomeSummaryRouterFactory implements Factory { 
   private IncomeSummaryInjector.IncomeSummaryModule module;
   private Provider<IncomeSummaryFragment> fragmentProvider;


   @Override
   public Object get() {
      IncomeSummaryOnboardingView router = this.createRouter();
      return router;
   }

   public IncomeSummaryOnboardingView createRouter() {
      IncomeSummaryOnboardingView router = provideRouter(this.module, this.fragmentProvider.get());
      return router;
   }

   public static IncomeSummaryOnboardingView provideRouter(IncomeSummaryInjector.IncomeSummaryModule module, IncomeSummaryFragment fragment) {
      // A null navigator throws NullPointerException with the shown message;
      // DaggerIncomeSummaryComponent calls the module itself and skips this check.
      IncomeSummaryOnboardingView router = Preconditions.checkNotNull(module.provideIncomeSummaryNavigator(fragment), "Cannot return null from a non-@Nullable @Provides method");
      return router;
   }
}
