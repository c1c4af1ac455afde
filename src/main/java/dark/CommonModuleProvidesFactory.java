/*
 * Dagger factory that hands out the crash reporter from a CommonModule; get, provide and the
 * static provideNonNull all end in the module's provideCrashReporter call, so each request asks
 * the module again.
 */
package dark;

import com.obvaria.driver.common.di.CommonModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModuleProvidesFactory implements Factory {
    private final CommonModule module;

    @Override
    public Object get() {
        return provide();
    }

    public CommonModuleProvidesFactory(CommonModule commonModule) {
        this.module = commonModule;
    }

    public CrashReporter provide() {
        return provideNonNull(module);
    }

    public static CommonModuleProvidesFactory create(CommonModule module) {
        return new CommonModuleProvidesFactory(module);
    }

    public static CrashReporter provideNonNull(CommonModule commonModule) {
        // A null from the module fails here with the given message instead of reaching the class
        // being injected.
        return Preconditions.checkNotNull(commonModule.provideCrashReporter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
