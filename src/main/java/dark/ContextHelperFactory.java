/*
 * Supplies a DeviceInfo3 that UtilModule builds from a Context, asking the module again on every
 * get() call rather than once at construction. The instance path takes a Context from the provider
 * at call time and hands it to the static provideHelper. Code that already holds a Context can
 * call provideHelper directly, and it throws instead of returning null.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.UtilModule;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ContextHelperFactory implements Factory {
    private final UtilModule utilModule;
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        return createHelper();
    }

    public ContextHelperFactory(UtilModule utilModule, Provider<Context> contextProvider) {
        this.utilModule = utilModule;
        this.contextProvider = contextProvider;
    }

    public DeviceInfo3 createHelper() {
        // The Context is resolved here, not in the constructor, so each helper uses whatever
        // Context the provider gives at that moment.
        return provideHelper(this.utilModule, this.contextProvider.get());
    }

    public static ContextHelperFactory newInstance(UtilModule utilModule, Provider<Context> contextProvider) {
        return new ContextHelperFactory(utilModule, contextProvider);
    }

    public static DeviceInfo3 provideHelper(UtilModule utilModule, Context context) {
        return Preconditions.checkNotNull(utilModule.provideDeviceInfo(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
