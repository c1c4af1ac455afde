/*
 * Dagger factory for InstructionsApi. get asks InstructionsModule to build the endpoint from the
 * NetworkFactory that its provider supplies. The static create and provideEndpoint let generated
 * component code build the factory, or the endpoint, directly. Nothing is cached here, so each get
 * makes a fresh provideInstructionsApi call.
 */
package dark;

import com.obvaria.driver.datacollector.instruction.di.InstructionsModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class InstructionsApiFactory implements Factory<InstructionsApi> {
    private final InstructionsModule module;
    private final Provider<NetworkFactory> retrofitProvider;

    @Override
    @NotNull
    public InstructionsApi get() {
        return this.createEndpoint();
    }

    public InstructionsApiFactory(@NotNull InstructionsModule module, @NotNull Provider<NetworkFactory> retrofitProvider) {
        super();
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @NotNull
    public InstructionsApi createEndpoint() {
        // Pulls the NetworkFactory from the provider at call time, so that provider's binding
        // decides whether the instance is shared.
        return provideEndpoint(this.module, this.retrofitProvider.get());
    }

    @NotNull
    public static InstructionsApiFactory create(@NotNull InstructionsModule module, @NotNull Provider<NetworkFactory> retrofitProvider) {
        return new InstructionsApiFactory(module, retrofitProvider);
    }

    @NotNull
    public static InstructionsApi provideEndpoint(@NotNull InstructionsModule module, @NotNull NetworkFactory retrofit) {
        // A null result from the module fails here with a NullPointerException carrying this
        // message, rather than surfacing later where the endpoint is injected.
        return Preconditions.checkNotNull(module.provideInstructionsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
