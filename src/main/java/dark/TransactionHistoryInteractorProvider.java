/*
 * Produces a GopayHistoryViewModel by handing a ClientHistoryFactory to the module's
 * provideGoPayHistoryPresenter. The factory is the type TransactionHistoryRouterProvider produces.
 * The view model made here is the type HistoryItemAdapterProvider consumes, so this class sits in
 * the middle of that chain.
 */
package dark;

import com.obvaria.driver.ulysses.wallet.transactionHistory.di.TransactionHistoryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransactionHistoryInteractorProvider implements Factory {
    private final TransactionHistoryInjector.TransactionHistoryModule module;

    private final Provider<ClientHistoryFactory> clientHistoryFactoryProvider;

    @Override
    public Object get() {
        return this.provideTransactionHistoryInteractor();
    }

    /**
     * Both arguments are kept in final fields. The provider is queried only when a view model is
     * requested, not here.
     */
    public TransactionHistoryInteractorProvider(final TransactionHistoryInjector.TransactionHistoryModule module, final Provider<ClientHistoryFactory> provider) {
        this.module = module;
        this.clientHistoryFactoryProvider = provider;
    }

    public GopayHistoryViewModel provideTransactionHistoryInteractor() {
        return provideTransactionHistoryInteractor(this.module, this.clientHistoryFactoryProvider.get());
    }

    /**
     * Static factory equivalent to the constructor.
     */
    public static TransactionHistoryInteractorProvider create(final TransactionHistoryInjector.TransactionHistoryModule transactionHistoryModule, final Provider<ClientHistoryFactory> provider) {
        return new TransactionHistoryInteractorProvider(transactionHistoryModule, provider);
    }

    /**
     * Null results from the module are rejected with a NullPointerException carrying the given
     * message.
     */
    public static GopayHistoryViewModel provideTransactionHistoryInteractor(final TransactionHistoryInjector.TransactionHistoryModule transactionHistoryModule, final ClientHistoryFactory goPayHistoryUseCase) {
        return Preconditions.checkNotNull(transactionHistoryModule.provideGoPayHistoryPresenter(goPayHistoryUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
