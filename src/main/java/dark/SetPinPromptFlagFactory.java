/*
 * Dagger factory for a Boolean ValueStore. get calls provideSetPinPromptFlag, which takes a
 * ValueStoreFactory from the provider and passes it to the module's providePinPromptShownPref
 * through the static provideFlagInstance; nothing is cached here.
 */
package dark;

import com.obvaria.driver.benefits.setpinprompt.di.SetPinPromptModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SetPinPromptFlagFactory implements Factory {
    private final SetPinPromptModule module;
    private final Provider<ValueStoreFactory> provider;

    @Override
    public Object get() {
        return provideSetPinPromptFlag();
    }

    public SetPinPromptFlagFactory(SetPinPromptModule setPinPromptModule, Provider<ValueStoreFactory> provider) {
        this.module = setPinPromptModule;
        this.provider = provider;
    }

    public ValueStore<Boolean> provideSetPinPromptFlag() {
        return provideFlagInstance(this.module, this.provider.get());
    }

    public static SetPinPromptFlagFactory create(SetPinPromptModule setPinPromptModule, Provider<ValueStoreFactory> provider) {
        return new SetPinPromptFlagFactory(setPinPromptModule, provider);
    }

    public static ValueStore<Boolean> provideFlagInstance(SetPinPromptModule setPinPromptModule, ValueStoreFactory pinPromptPrefs) {
        // A null from the module is turned into a NullPointerException with this message instead
        // of being returned.
        return Preconditions.checkNotNull(setPinPromptModule.providePinPromptShownPref(pinPromptPrefs), "Cannot return null from a non-@Nullable @Provides method");
    }
}
