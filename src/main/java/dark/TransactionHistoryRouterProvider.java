/*
 * Produces a ClientHistoryFactory by passing a ClientHistorySource to the module's
 * provideGoPayHistoryUseCase. It links the ClientHistorySource type that
 * TransactionHistoryPresenterProvider produces to the ClientHistoryFactory type that
 * TransactionHistoryInteractorProvider consumes. get() delegates through the instance method to
 * the static one.
 */
package dark;

import com.obvaria.driver.ulysses.wallet.transactionHistory.di.TransactionHistoryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransactionHistoryRouterProvider implements Factory {
    private final Provider<ClientHistorySource> clientHistorySourceProvider;

    private final TransactionHistoryInjector.TransactionHistoryModule module;

    @Override
    public Object get() {
        return this.provideTransactionHistoryRouter();
    }

    /**
     * Stores both arguments without calling the provider, so resolution waits until get().
     */
    public TransactionHistoryRouterProvider(final TransactionHistoryInjector.TransactionHistoryModule module, final Provider<ClientHistorySource> provider) {
        this.module = module;
        this.clientHistorySourceProvider = provider;
    }

    public ClientHistoryFactory provideTransactionHistoryRouter() {
        return provideTransactionHistoryRouter(this.module, this.clientHistorySourceProvider.get());
    }

    /**
     * Static factory with the same arguments and effect as the constructor.
     */
    public static TransactionHistoryRouterProvider create(final TransactionHistoryInjector.TransactionHistoryModule transactionHistoryModule, final Provider<ClientHistorySource> provider) {
        return new TransactionHistoryRouterProvider(transactionHistoryModule, provider);
    }

    /**
     * The module's null result is turned into a NullPointerException with the given message.
     */
    public static ClientHistoryFactory provideTransactionHistoryRouter(final TransactionHistoryInjector.TransactionHistoryModule transactionHistoryModule, final ClientHistorySource goPayHistoryPresenter) {
        return Preconditions.checkNotNull(transactionHistoryModule.provideGoPayHistoryUseCase(goPayHistoryPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
