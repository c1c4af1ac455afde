/*
 * Dagger factory that turns a HistoryPageKeyedSource from its provider into a
 * HistoryDataSourceFactory through PulsaModule, rejecting a null result.
 */
package dark;

import com.talrirel.pulsa.di.PulsaModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PulsaHistorySourceFactory implements Factory {
    private PulsaModule module;
    private Provider<HistoryPageKeyedSource> sourceProvider;

    @Override
    public Object get() {
        return newSource();
    }

    public HistoryDataSourceFactory newSource() {
        // Each call goes through the provider and the module again.
        return provideSource(module, sourceProvider.get());
    }

    public static HistoryDataSourceFactory provideSource(PulsaModule pulsaModule, HistoryPageKeyedSource historyPageKeyedSource) {
        return Preconditions.checkNotNull(pulsaModule.provideHistoryDataSourceFactory(historyPageKeyedSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
