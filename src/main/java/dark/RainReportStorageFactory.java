/*
 * Factory that supplies the AppGlobalPreferences for rain reporting by passing the HomeFragment
 * from its provider to RainReportModule.providePreferences. Both get and provide resolve the
 * provider again on every call. A null result from the module throws with the given message.
 */
package dark;

import com.obvaria.driver.ulysses.home.HomeFragment;
import com.obvaria.driver.ulysses.home.rainReportExperiment.RainReportModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RainReportStorageFactory implements Factory {
    private final RainReportModule module;
    private final Provider<HomeFragment> fragmentProvider;

    @Override
    public Object get() {
        return provide();
    }

    public RainReportStorageFactory(RainReportModule rainReportModule, Provider<HomeFragment> provider) {
        module = rainReportModule;
        fragmentProvider = provider;
    }

    public AppGlobalPreferences provide() {
        return provideStorage(module, fragmentProvider.get());
    }

    public static RainReportStorageFactory create(RainReportModule rainReportModule, Provider<HomeFragment> provider) {
        return new RainReportStorageFactory(rainReportModule, provider);
    }

    public static AppGlobalPreferences provideStorage(RainReportModule rainReportModule, HomeFragment homeFragment) {
        return Preconditions.checkNotNull(rainReportModule.providePreferences(homeFragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
