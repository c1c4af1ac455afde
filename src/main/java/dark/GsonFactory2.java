/*
 * Dependency-injection factory that supplies the Gson instance held by a CommonModule, refusing a
 * null result.
 */
package dark;

import com.obvaria.driver.common.di.CommonModule;
import com.google.gson.Gson;
import dagger.internal.Preconditions;

public final class GsonFactory2 implements Factory {

    private final CommonModule module;

    @Override
    public Object get() {
        // Untyped entry point that delegates to the instance provider.
        return this.provideGson();
    }

    public GsonFactory2(CommonModule module) {
        this.module = module;
    }

    public final Gson provideGson() {
        return provideGson(this.module);
    }

    public static GsonFactory2 create(CommonModule module) {
        return new GsonFactory2(module);
    }

    public static Gson provideGson(CommonModule instance) {
        // Throws NullPointerException with this message when the module's getGson returns null.
        return Preconditions.checkNotNull(instance.getGson(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
