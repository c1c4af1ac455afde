/*
 * Supplies a TransactionHistoryRepository by handing a DriverTransactionsApi and
 * DriverProfilePrefs from providers to NetworkModule.provideNotificationService, rejecting a null
 * result.
 */
package dark;

import com.obvaria.driver.deps.NetworkModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkTransactionHistoryRepositoryFactory implements Factory {
    private final NetworkModule module;
    private final Provider<DriverTransactionsApi> transactionsApiProvider;
    private final Provider<DriverProfilePrefs> profilePrefsProvider;

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Parameter order is transactions API then prefs. The two Provider types differ, so a swap
     * fails to compile.
     */
    public NetworkTransactionHistoryRepositoryFactory(NetworkModule module, Provider<DriverTransactionsApi> transactionsApiProvider, Provider<DriverProfilePrefs> profilePrefsProvider) {
        this.module = module;
        this.transactionsApiProvider = transactionsApiProvider;
        this.profilePrefsProvider = profilePrefsProvider;
    }

    /**
     * Both providers are queried in that order on each call and the module is invoked again, so no
     * repository is retained here.
     */
    public TransactionHistoryRepository provide() {
        return provideTransactionHistoryRepository(this.module, this.transactionsApiProvider.get(), this.profilePrefsProvider.get());
    }

    public static NetworkTransactionHistoryRepositoryFactory create(NetworkModule module, Provider<DriverTransactionsApi> transactionsApiProvider, Provider<DriverProfilePrefs> profilePrefsProvider) {
        return new NetworkTransactionHistoryRepositoryFactory(module, transactionsApiProvider, profilePrefsProvider);
    }

    /**
     * checkNotNull throws NullPointerException with the message below when the module returns
     * null.
     */
    public static TransactionHistoryRepository provideTransactionHistoryRepository(NetworkModule instance, DriverTransactionsApi transactionsApi, DriverProfilePrefs profilePrefs) {
        return Preconditions.checkNotNull(instance.provideNotificationService(transactionsApi, profilePrefs), "Cannot return null from a non-@Nullable @Provides method");
    }
}
