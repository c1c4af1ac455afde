/*
 * Supplies a HistoryPageKeyedSource from PulsaModule and a TransactionApi; the instance path reads
 * the api provider on each get, while the static path takes an api directly.
 */
package dark;

import com.talrirel.pulsa.di.PulsaModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PulsaRoutesFactory implements Factory {
    private Provider<TransactionApi> transactionApiProvider;
    private PulsaModule pulsaModule;

    @Override
    public HistoryPageKeyedSource get() {
        return providePulsaRoutes();
    }

    public HistoryPageKeyedSource providePulsaRoutes() {
        return providePulsaRoutesValue(pulsaModule, transactionApiProvider.get());
    }

    /**
     * Used by PulsaComponentImpl.provideHistorySource; a null from the module becomes a
     * NullPointerException with this message.
     */
    public static HistoryPageKeyedSource providePulsaRoutesValue(PulsaModule pulsaModuleParam, TransactionApi api) {
        return Preconditions.checkNotNull(pulsaModuleParam.provideHistoryPageKeyedSource(api), "Cannot return null from a non-@Nullable @Provides method");
    }
}
