/*
 * Factory that hands the AppComponent from its provider to the module's provideGson and returns
 * the non-null result on each get.
 */
package dark;

import dagger.internal.Preconditions;
import com.obvaria.dwarf.internal.di.DwarfModule;
import javax.inject.Provider;

public final class DwarfConfiguredFactory implements Factory<Object> {
    private final Provider<AppComponent> configProvider;
    private final DwarfModule module;

    public DwarfConfiguredFactory(DwarfModule dwarfModule, Provider<AppComponent> configProvider) {
        this.module = dwarfModule;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        return provideConfigured();
    }

    /**
     * The provider is looked up again on every call, and nothing is cached here.
     */
    public Object provideConfigured() {
        return provideConfiguredFromModule(this.module, this.configProvider.get());
    }

    public static DwarfConfiguredFactory create(DwarfModule dwarfModule, Provider<AppComponent> configProvider) {
        return new DwarfConfiguredFactory(dwarfModule, configProvider);
    }

    /**
     * A null from provideGson becomes a NullPointerException carrying the message instead of being
     * returned.
     */
    public static Object provideConfiguredFromModule(DwarfModule dwarfModule, AppComponent appComponent) {
        return Preconditions.checkNotNull(dwarfModule.provideGson(appComponent), "Cannot return null from a non-@Nullable @Provides method");
    }
}
