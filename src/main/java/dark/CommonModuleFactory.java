/*
 * Dagger factory for the Clock from CommonModule. Both get and provide call the static
 * provideCommon, which asks the module for a clock on every call and throws NullPointerException
 * if provideClock returns null.
 */
package dark;

import com.obvaria.driver.common.di.CommonModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModuleFactory implements Factory {
    private final CommonModule module;

    public Clock provide() {
        return provideCommon(this.module);
    }

    public CommonModuleFactory(CommonModule commonModule) {
        this.module = commonModule;
    }

    @Override
    public Object get() {
        return provide();
    }

    public static CommonModuleFactory create(CommonModule commonModule) {
        return new CommonModuleFactory(commonModule);
    }

    public static Clock provideCommon(CommonModule commonModule) {
        return Preconditions.checkNotNull(commonModule.provideClock(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
