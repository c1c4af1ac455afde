/*
 * Produces a ClientHistorySource by passing a HistoryComponent and a TransactionHistoryFragment to
 * the module's provideGoPayHistoryFormatter. Instances come from the constructor or create, get()
 * resolves both providers, and the static method null-checks the module result. The
 * HistoryComponent input is the type TransactionHistoryRepositoryProvider produces, and the output
 * is what TransactionHistoryRouterProvider consumes.
 */
package dark;

import com.obvaria.driver.ulysses.wallet.transactionHistory.di.TransactionHistoryInjector;
import com.obvaria.driver.ulysses.wallet.transactionHistory.view.TransactionHistoryFragment;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransactionHistoryPresenterProvider implements Factory {
    private final Provider<HistoryComponent> historyComponentProvider;

    private final Provider<TransactionHistoryFragment> fragmentProvider;

    private final TransactionHistoryInjector.TransactionHistoryModule module;

    @Override
    public Object get() {
        return this.provideTransactionHistoryPresenter();
    }

    /**
     * Parameter order is module, HistoryComponent provider, then fragment provider, the same order
     * create takes.
     */
    public TransactionHistoryPresenterProvider(final TransactionHistoryInjector.TransactionHistoryModule module, final Provider<HistoryComponent> provider, final Provider<TransactionHistoryFragment> provider2) {
        this.module = module;
        this.historyComponentProvider = provider;
        this.fragmentProvider = provider2;
    }

    public ClientHistorySource provideTransactionHistoryPresenter() {
        // The component is resolved before the fragment, in the order the static method takes
        // them.
        return provideTransactionHistoryPresenter(this.module, this.historyComponentProvider.get(), this.fragmentProvider.get());
    }

    public static TransactionHistoryPresenterProvider create(final TransactionHistoryInjector.TransactionHistoryModule transactionHistoryModule, final Provider<HistoryComponent> provider, final Provider<TransactionHistoryFragment> provider2) {
        return new TransactionHistoryPresenterProvider(transactionHistoryModule, provider, provider2);
    }

    /**
     * A null module result becomes a NullPointerException with the given message.
     */
    public static ClientHistorySource provideTransactionHistoryPresenter(final TransactionHistoryInjector.TransactionHistoryModule transactionHistoryModule, final HistoryComponent historyUseCase, final TransactionHistoryFragment transactionHistoryFragment) {
        return Preconditions.checkNotNull(transactionHistoryModule.provideGoPayHistoryFormatter(historyUseCase, transactionHistoryFragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
