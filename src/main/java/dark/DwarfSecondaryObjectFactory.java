/*
 * Factory that returns whatever the module's getConfigProvider yields, checked to be non-null and
 * fetched again on every get.
 */
package dark;

import dagger.internal.Preconditions;
import com.obvaria.dwarf.internal.di.DwarfModule;

public final class DwarfSecondaryObjectFactory implements Factory<Object> {
    private final DwarfModule module;

    public DwarfSecondaryObjectFactory(DwarfModule dwarfModule) {
        this.module = dwarfModule;
    }

    @Override
    public Object get() {
        return provideSecondaryObject();
    }

    /**
     * get and this method share one path into the static helper, so a null from the module fails
     * the same way from either entry.
     */
    public Object provideSecondaryObject() {
        return provideSecondaryObjectFromModule(this.module);
    }

    public static DwarfSecondaryObjectFactory create(DwarfModule dwarfModule) {
        return new DwarfSecondaryObjectFactory(dwarfModule);
    }

    public static Object provideSecondaryObjectFromModule(DwarfModule dwarfModule) {
        return Preconditions.checkNotNull(dwarfModule.getConfigProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
