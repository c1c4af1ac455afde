/*
 * Passes one Object from its provider into ConModule.invokeReflectively and returns the non-null
 * result as Object. get() delegates to createConValue, which resolves the provider on each call
 * before calling the static provideConValue.
 */
package dark;

import com.obvaria.driver.deps.ConModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConModuleValueFactory implements Factory<Object> {
    private final ConModule module;
    /**
     * Both input and output are typed Object, so nothing at compile time checks that the provided
     * value is one invokeReflectively accepts.
     */
    private final Provider<Object> objectProvider;

    @Override
    public Object get() {
        return createConValue();
    }

    public ConModuleValueFactory(ConModule module, Provider<Object> provider) {
        this.module = module;
        this.objectProvider = provider;
    }

    public Object createConValue() {
        return provideConValue(this.module, this.objectProvider.get());
    }

    public static ConModuleValueFactory create(ConModule module, Provider<Object> provider) {
        return new ConModuleValueFactory(module, provider);
    }

    public static Object provideConValue(ConModule module, Object ecApi) {
        // A null result from the module surfaces here as a NullPointerException with the given
        // message.
        return Preconditions.checkNotNull(module.invokeReflectively(ecApi), "Cannot return null from a non-@Nullable @Provides method");
    }
}
