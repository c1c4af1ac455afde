/*
 * Dagger factory for TransactionApi, the repository that HistoryPageKeyedSource pages through.
 * get() resolves a PulsaApi from its provider and has PulsaModule build the TransactionApi from
 * it. A null result is rejected by Preconditions with a NullPointerException.
 */
package dark;

import com.talrirel.pulsa.di.PulsaModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PulsaTransactionApiFactory implements Factory {
    private final PulsaModule module;
    private final Provider<PulsaApi> presenterProvider;

    public PulsaTransactionApiFactory(PulsaModule pulsaModule, Provider<PulsaApi> provider) {
        this.module = pulsaModule;
        this.presenterProvider = provider;
    }

    @Override
    public Object get() {
        return newRepository();
    }

    public TransactionApi newRepository() {
        // A fresh PulsaApi lookup and module call happen on every get().
        return provideRepository(this.module, this.presenterProvider.get());
    }

    public static PulsaTransactionApiFactory create(PulsaModule pulsaModule, Provider<PulsaApi> provider) {
        return new PulsaTransactionApiFactory(pulsaModule, provider);
    }

    public static TransactionApi provideRepository(PulsaModule pulsaModule, PulsaApi presenter) {
        return Preconditions.checkNotNull(pulsaModule.provideTransactionApi(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
