/*
 * Yields whatever ConModule.createDefault returns, typed as Object, and rejects null with a
 * NullPointerException. No other dependency is needed, so get(), createConObject and the static
 * provideConObject all reduce to that one module call.
 */
package dark;

import com.obvaria.driver.deps.ConModule;
import dagger.internal.Preconditions;

public final class ConModuleFactory implements Factory<Object> {
    private final ConModule module;

    @Override
    public Object get() {
        return createConObject();
    }

    public ConModuleFactory(ConModule module) {
        this.module = module;
    }

    public Object createConObject() {
        return provideConObject(this.module);
    }

    public static ConModuleFactory create(ConModule module) {
        return new ConModuleFactory(module);
    }

    public static Object provideConObject(ConModule module) {
        return Preconditions.checkNotNull(module.createDefault(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
