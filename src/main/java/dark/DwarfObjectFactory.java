/*
 * Factory whose get returns the module's provideClient result, checked to be non-null, with no
 * caching between calls.
 */
package dark;

import dagger.internal.Preconditions;
import com.obvaria.dwarf.internal.di.DwarfModule;

public final class DwarfObjectFactory implements Factory<Object> {
    private final DwarfModule module;

    public DwarfObjectFactory(DwarfModule dwarfModule) {
        this.module = dwarfModule;
    }

    @Override
    public Object get() {
        return provideObject();
    }

    public Object provideObject() {
        return provideObjectFromModule(this.module);
    }

    public static DwarfObjectFactory create(DwarfModule dwarfModule) {
        return new DwarfObjectFactory(dwarfModule);
    }

    /**
     * Static variant for callers that hold only the module; it throws a NullPointerException with
     * the message when provideClient yields null.
     */
    public static Object provideObjectFromModule(DwarfModule dwarfModule) {
        return Preconditions.checkNotNull(dwarfModule.provideClient(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
