/*
 * Builds a TransactionDetailStorage by taking a TransactionDetailDao from its provider and passing
 * it, with the stored DatabaseModule, to provideTransactionDetailRepository. Requests go from
 * get() to provide() to the static provideProxy, which rejects a null result.
 */
package dark;

import com.obvaria.driver.deps.DatabaseModule;
import com.obvaria.driver.model.greendao.TransactionDetailDao;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransactionDetailStorageProviderFactory implements Factory {
    private final DatabaseModule module;
    private final Provider<TransactionDetailDao> transactionDetailDaoProvider;

    public TransactionDetailStorageProviderFactory(DatabaseModule module, Provider<TransactionDetailDao> transactionDetailDaoProvider) {
        this.module = module;
        this.transactionDetailDaoProvider = transactionDetailDaoProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    /**
     * The DAO provider is asked again on every call. This factory keeps no instance of its own.
     */
    public TransactionDetailStorage provide() {
        return provideProxy(module, transactionDetailDaoProvider.get());
    }

    public static TransactionDetailStorageProviderFactory create(DatabaseModule module, Provider<TransactionDetailDao> transactionDetailDaoProvider) {
        return new TransactionDetailStorageProviderFactory(module, transactionDetailDaoProvider);
    }

    /**
     * Proxies {@link DatabaseModule#provideTransactionDetailRepository(TransactionDetailDao)}.
     */
    public static TransactionDetailStorage provideProxy(DatabaseModule instance, TransactionDetailDao transactionDetailDao) {
        // A null storage from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideTransactionDetailRepository(transactionDetailDao), "Cannot return null from a non-@Nullable @Provides method");
    }
}
