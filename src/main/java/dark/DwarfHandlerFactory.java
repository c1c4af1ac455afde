/*
 * Factory that returns the Handler the module produces through provideRequest, rejecting null, on
 * each get call.
 */
package dark;

import dagger.internal.Preconditions;
import android.os.Handler;

import com.obvaria.dwarf.internal.di.DwarfModule;

public final class DwarfHandlerFactory implements Factory {
    private final DwarfModule module;

    public DwarfHandlerFactory(DwarfModule dwarfModule) {
        this.module = dwarfModule;
    }

    @Override
    public Object get() {
        return provideHandler();
    }

    public Handler provideHandler() {
        return provideHandlerFromModule(this.module);
    }

    public static DwarfHandlerFactory create(DwarfModule dwarfModule) {
        return new DwarfHandlerFactory(dwarfModule);
    }

    /**
     * The module is asked again on each call; a null Handler becomes a NullPointerException with
     * the message.
     */
    public static Handler provideHandlerFromModule(DwarfModule dwarfModule) {
        return Preconditions.checkNotNull(dwarfModule.provideRequest(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
