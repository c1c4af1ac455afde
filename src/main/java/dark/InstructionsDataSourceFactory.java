/*
 * Dagger factory for InstructionsDataSource. Each get takes an InstructionsApi from the endpoint
 * provider and hands it to InstructionsModule.provideInstructionsDataSource. The static create and
 * provideDataSource let generated code build the factory, or the data source, directly. Nothing is
 * cached, so repeated get calls ask the module again.
 */
package dark;

import com.obvaria.driver.datacollector.instruction.di.InstructionsModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class InstructionsDataSourceFactory implements Factory<InstructionsDataSource> {
    private final InstructionsModule module;
    private final Provider<InstructionsApi> endpointProvider;

    @Override
    @NotNull
    public InstructionsDataSource get() {
        return this.createDataSource();
    }

    public InstructionsDataSourceFactory(@NotNull InstructionsModule module, @NotNull Provider<InstructionsApi> endpointProvider) {
        super();
        this.module = module;
        this.endpointProvider = endpointProvider;
    }

    @NotNull
    public InstructionsDataSource createDataSource() {
        // The endpoint is read from its provider at call time rather than stored.
        return provideDataSource(this.module, this.endpointProvider.get());
    }

    @NotNull
    public static InstructionsDataSourceFactory create(@NotNull InstructionsModule module, @NotNull Provider<InstructionsApi> endpointProvider) {
        return new InstructionsDataSourceFactory(module, endpointProvider);
    }

    @NotNull
    public static InstructionsDataSource provideDataSource(@NotNull InstructionsModule module, @NotNull InstructionsApi endpoint) {
        // A null data source from the module fails here with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(module.provideInstructionsDataSource(endpoint), "Cannot return null from a non-@Nullable @Provides method");
    }
}
