/*
 * Dagger-style factory that returns the module's provideAgentAnalytics config as a LibraryConfig,
 * calling the module again on each get().
 */
package dark;

import com.obvaria.driverregistration.resources.di.LibraryResourcesModule;
import dagger.internal.Preconditions;

public final class LibraryResourcesFactory implements Factory {
    private final LibraryResourcesModule module;

    public LibraryResourcesFactory(LibraryResourcesModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideConfig();
    }

    public final LibraryConfig provideConfig() {
        // If the module hands back null, a NullPointerException with this message is thrown
        // instead.
        return Preconditions.checkNotNull(this.module.provideAgentAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LibraryResourcesFactory create(LibraryResourcesModule module) {
        return new LibraryResourcesFactory(module);
    }
}
