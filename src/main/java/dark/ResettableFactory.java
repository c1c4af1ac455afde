/*
 * Factory whose get() hands the PinFeature and the Boolean ValueStore from its providers to
 * SetPinPromptModule.provideSetPinPromptView and returns the Resettable it makes. The constructor
 * is private, so construction goes only through the static create. Nothing is cached between
 * calls.
 */
package dark;

import com.obvaria.driver.benefits.setpinprompt.di.SetPinPromptModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the PIN status check through SetPinPromptModule on every get().
 */
public final class ResettableFactory implements Factory<Resettable> {
    private final SetPinPromptModule module;
    private final Provider<PinFeature> pinFeatureProvider;
    private final Provider<ValueStore<Boolean>> pinStatusProvider;

    private ResettableFactory(SetPinPromptModule module, Provider<PinFeature> pinFeatureProvider, Provider<ValueStore<Boolean>> pinStatusProvider) {
        this.module = module;
        this.pinFeatureProvider = pinFeatureProvider;
        this.pinStatusProvider = pinStatusProvider;
    }

    @Override
    public Resettable get() {
        // A null from the module throws with this message instead of reaching the caller, and both
        // providers are read anew on each call.
        return Preconditions.checkNotNull(module.provideSetPinPromptView(pinFeatureProvider.get(), pinStatusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ResettableFactory create(SetPinPromptModule module, Provider<PinFeature> pinFeatureProvider, Provider<ValueStore<Boolean>> pinStatusProvider) {
        return new ResettableFactory(module, pinFeatureProvider, pinStatusProvider);
    }
}
