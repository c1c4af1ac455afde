/*
 * Dependency-injection factory that supplies a boxed Integer from HelpConfigModule.getInteger.
 */
package dark;

import com.obvaria.helpcenter.config.HelpConfigModule;
import dagger.internal.Preconditions;

public final class ProvideIntegerFactory implements Factory {
    private final HelpConfigModule module;

    public ProvideIntegerFactory(HelpConfigModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideInteger();
    }

    public Integer provideInteger() {
        // A null Integer throws NullPointerException here, so consumers that unbox the value never
        // get null from this factory.
        return Preconditions.checkNotNull(module.getInteger(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Integer> create(HelpConfigModule module) {
        return new ProvideIntegerFactory(module);
    }
}
