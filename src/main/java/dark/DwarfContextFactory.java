/*
 * Factory exposing the module's application Context; get returns it through provideContext without
 * caching.
 */
package dark;

import dagger.internal.Preconditions;
import android.content.Context;

import com.obvaria.dwarf.internal.di.DwarfModule;

public final class DwarfContextFactory implements Factory {
    private final DwarfModule module;

    public DwarfContextFactory(DwarfModule dwarfModule) {
        this.module = dwarfModule;
    }

    @Override
    public Object get() {
        return provideContext();
    }

    public Context provideContext() {
        return provideContextFromModule(this.module);
    }

    public static DwarfContextFactory create(DwarfModule dwarfModule) {
        return new DwarfContextFactory(dwarfModule);
    }

    /**
     * checkNotNull makes a null context fail right here with a NullPointerException carrying the
     * message, not later where the context is used.
     */
    public static Context provideContextFromModule(DwarfModule dwarfModule) {
        return Preconditions.checkNotNull(dwarfModule.getApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
