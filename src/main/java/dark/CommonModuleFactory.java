package dark;

import com.obvaria.driver.common.di.CommonModule;

public final class CommonModuleFactory implements cpA {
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
        return Preconditions3.Ι(commonModule.provideClock(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
