/*
 * Provides a TransactionDetailDao by passing a Context from its provider into
 * DatabaseModule.provideTransactionDetailDao. create wraps the constructor, and get() delegates to
 * createTransactionDetailDao, which resolves the Context on each call. The static
 * provideTransactionDetailDao throws a NullPointerException when the module yields null.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.DatabaseModule;
import com.obvaria.driver.model.greendao.TransactionDetailDao;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransactionDetailDaoFactory implements Factory {
    private final DatabaseModule module;
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        return createTransactionDetailDao();
    }

    public TransactionDetailDaoFactory(DatabaseModule module, Provider<Context> provider) {
        this.module = module;
        this.contextProvider = provider;
    }

    public TransactionDetailDao createTransactionDetailDao() {
        // Each call goes back to the module, so this factory adds no caching of its own.
        return provideTransactionDetailDao(this.module, this.contextProvider.get());
    }

    public static TransactionDetailDaoFactory create(DatabaseModule module, Provider<Context> provider) {
        return new TransactionDetailDaoFactory(module, provider);
    }

    public static TransactionDetailDao provideTransactionDetailDao(DatabaseModule module, Context context) {
        return Preconditions.checkNotNull(module.provideTransactionDetailDao(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
