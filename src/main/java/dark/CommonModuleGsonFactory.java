/*
 * Supplies the Gson held by a CommonModule as a Dagger factory. get() and the instance
 * provideGson() both route to the static provideGson, which reads the module's Gson afresh on each
 * call.
 */
package dark;

import com.obvaria.driver.common.di.CommonModule;
import com.google.gson.Gson;
import dagger.internal.Preconditions;

public final class CommonModuleGsonFactory implements Factory {

    private final CommonModule module;

    @Override
    public Object get() {
        return this.provideGson();
    }

    public CommonModuleGsonFactory(CommonModule module) {
        this.module = module;
    }

    public final Gson provideGson() {
        return provideGson(this.module);
    }

    public static CommonModuleGsonFactory create(CommonModule module) {
        return new CommonModuleGsonFactory(module);
    }

    public static Gson provideGson(CommonModule instance) {
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // so consumers never receive a null Gson.
        return Preconditions.checkNotNull(instance.getGson(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
