/*
 * Dagger factory that builds a PulsaTransactionProgressPresenter. At each create call it pulls the
 * fragment, navigator, history service, activity and timer from their providers. It then hands
 * them to PulsaTransactionProgressModule and rejects a null result.
 */
package dark;

import com.talrirel.pulsa.transaction.di.PulsaTransactionProgressModule;
import com.talrirel.pulsa.view.PulsaActivity;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PulsaTransactionProgressPresenterFactory implements Factory {
   private Provider<PulsaActivity> activityProvider;
   private PulsaTransactionProgressModule module;
   private Provider<PaymentHistoryService> historyUseCaseProvider;
   private Provider<PulsaRouter.PulsaHost> navigatorProvider;
   private Provider<PulsaPaymentFragment> presenterProvider;
   private Provider<EmptyHolder> timerProvider;

   @Override
   public Object get() {
      // Each get builds a new presenter, because create reads every provider again.
      return this.create();
   }

   public PulsaTransactionProgressPresenter create() {
      return provideProgressPresenter(this.module, this.presenterProvider.get(), this.navigatorProvider.get(), this.historyUseCaseProvider.get(), this.activityProvider.get(), this.timerProvider.get());
   }

   public static PulsaTransactionProgressPresenter provideProgressPresenter(PulsaTransactionProgressModule module, PulsaPaymentFragment pulsaPaymentFragment, PulsaRouter.PulsaHost navigator, PaymentHistoryService historyUseCase, PulsaActivity pulsaActivity, EmptyHolder timer) {
      // Preconditions.checkNotNull throws a NullPointerException with this message if the module
      // returns null.
      return Preconditions.checkNotNull(module.providePulsaTransactionProgressPresenter(pulsaPaymentFragment, navigator, historyUseCase, pulsaActivity, timer), "Cannot return null from a non-@Nullable @Provides method");
   }
}
