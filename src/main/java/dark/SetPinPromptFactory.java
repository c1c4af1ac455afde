/*
 * Dagger factory for a PinEventTracker. get calls provideSetPinPrompt, which takes the current
 * BenefitsEnvironment from the provider and passes it to the module's provideLocalStorage through
 * the static providePromptInstance. The module is asked again on every get.
 */
package dark;

import com.obvaria.driver.benefits.setpinprompt.di.SetPinPromptModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SetPinPromptFactory implements Factory {
    private final SetPinPromptModule module;
    private final Provider<BenefitsApi.BenefitsEnvironment> provider;

    @Override
    public Object get() {
        return provideSetPinPrompt();
    }

    public SetPinPromptFactory(SetPinPromptModule setPinPromptModule, Provider<BenefitsApi.BenefitsEnvironment> provider) {
        this.module = setPinPromptModule;
        this.provider = provider;
    }

    public PinEventTracker provideSetPinPrompt() {
        return providePromptInstance(this.module, this.provider.get());
    }

    public static SetPinPromptFactory create(SetPinPromptModule setPinPromptModule, Provider<BenefitsApi.BenefitsEnvironment> provider) {
        return new SetPinPromptFactory(setPinPromptModule, provider);
    }

    public static PinEventTracker providePromptInstance(SetPinPromptModule setPinPromptModule, BenefitsApi.BenefitsEnvironment benefitsEnvironment) {
        // A null from the module becomes a NullPointerException carrying this message, so callers
        // never receive null.
        return Preconditions.checkNotNull(setPinPromptModule.provideLocalStorage(benefitsEnvironment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
