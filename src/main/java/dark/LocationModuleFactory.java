/*
 * Factory that obtains a DefaultMapLocation from DefaultLocationModule.createDefaultLocation, with
 * no other inputs, each time get() is called.
 */
package dark;

import com.obvaria.driver.ulysses.root.di.DefaultLocationModule;
import dagger.internal.Preconditions;

public final class LocationModuleFactory implements Factory {
    private final DefaultLocationModule module;

    public LocationModuleFactory(DefaultLocationModule defaultLocationModule) {
        this.module = defaultLocationModule;
    }

    @Override
    public Object get() {
        return provideLocation();
    }

    public static LocationModuleFactory create(DefaultLocationModule defaultLocationModule) {
        return new LocationModuleFactory(defaultLocationModule);
    }

    public DefaultMapLocation provideLocation() {
        return provideLocation(this.module);
    }

    public static DefaultMapLocation provideLocation(DefaultLocationModule defaultLocationModule) {
        // A null location throws a NullPointerException with this message rather than reaching
        // callers.
        return Preconditions.checkNotNull(defaultLocationModule.createDefaultLocation(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
