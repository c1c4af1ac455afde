/*
 * A factory that, on each get(), takes a Resettable from its provider and asks the module's
 * provideSetPinPromptRouter for the SetPinUseCase. It fails with a NullPointerException if the
 * module returns null.
 */
package dark;

import com.obvaria.driver.benefits.setpinprompt.di.SetPinPromptModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the set-PIN use case through SetPinPromptModule on every get().
 */
public final class SetPinUseCaseFactory implements Factory<SetPinUseCase> {
    private final SetPinPromptModule module;
    private final Provider<Resettable> resettableProvider;

    private SetPinUseCaseFactory(SetPinPromptModule module, Provider<Resettable> resettableProvider) {
        this.module = module;
        this.resettableProvider = resettableProvider;
    }

    @Override
    public SetPinUseCase get() {
        return Preconditions.checkNotNull(module.provideSetPinPromptRouter(resettableProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * This is the only way to build the factory, since the constructor is private; it just stores
     * the module and the provider.
     */
    public static SetPinUseCaseFactory create(SetPinPromptModule module, Provider<Resettable> resettableProvider) {
        return new SetPinUseCaseFactory(module, resettableProvider);
    }
}
