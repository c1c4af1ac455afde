/*
 * Dagger-style factory that returns the module's provideDriverAnalytics config as a LibraryConfig,
 * calling the module again on each get().
 */
package dark;

import com.obvaria.driverregistration.resources.di.LibraryResourcesModule;
import dagger.internal.Preconditions;

public final class LibraryConfigFactory implements Factory {
    private final LibraryResourcesModule module;

    public LibraryConfigFactory(LibraryResourcesModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideConfig();
    }

    public final LibraryConfig provideConfig() {
        // A null from the module raises NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(this.module.provideDriverAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LibraryConfigFactory create(LibraryResourcesModule module) {
        return new LibraryConfigFactory(module);
    }
}
