/*
 * Supplies the RainReportStore by passing the preferences from its provider into
 * RainReportModule.provideRainReportStore. Each get resolves the provider again, and a null store
 * from the module makes checkNotNull throw.
 */
package dark;

import com.obvaria.driver.ulysses.home.rainReportExperiment.RainReportModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RainReportStoreFactory implements Factory {
    private final RainReportModule module;
    private final Provider<AppGlobalPreferences> storageProvider;

    @Override
    public Object get() {
        return provide();
    }

    public RainReportStoreFactory(RainReportModule rainReportModule, Provider<AppGlobalPreferences> provider) {
        module = rainReportModule;
        storageProvider = provider;
    }

    public RainReportStore provide() {
        return provideStore(module, storageProvider.get());
    }

    public static RainReportStoreFactory create(RainReportModule rainReportModule, Provider<AppGlobalPreferences> provider) {
        return new RainReportStoreFactory(rainReportModule, provider);
    }

    public static RainReportStore provideStore(RainReportModule rainReportModule, AppGlobalPreferences appGlobalPreferences) {
        return Preconditions.checkNotNull(rainReportModule.provideRainReportStore(appGlobalPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
