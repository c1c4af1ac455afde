/*
 * Chooses one of two LibraryConfig providers by AppType through the module's selectProvider and
 * returns the chosen config.
 */
package dark;

import com.obvaria.driverregistration.resources.di.LibraryResourcesModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LibraryConfigProvider implements Factory {
    private Provider<LibraryConfig> firstConfig;
    private Provider<LibraryConfig> secondConfig;
    private LibraryResourcesModule resourcesModule;
    private Provider<AppType> configDependency;

    @Override
    public Object get() {
        return provideConfig();
    }

    public LibraryConfig provideConfig() {
        // The AppType is read from its provider on each call; the two config providers are passed
        // unresolved, so this class builds neither config itself and the module decides which one
        // is used.
        return createConfig(this.resourcesModule, this.configDependency.get(), this.firstConfig, this.secondConfig);
    }

    public static LibraryConfig createConfig(LibraryResourcesModule module, AppType appType, Provider<LibraryConfig> firstProvider, Provider<LibraryConfig> secondProvider) {
        return Preconditions.checkNotNull(module.selectProvider(appType, firstProvider, secondProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
