/*
 * Dagger factory for InstructionsRepository. Each get takes an InstructionsDataSource from its
 * provider and hands it to InstructionsModule.provideInstructionsRepository. The static create and
 * provideRepository let generated code build the factory, or the repository, directly. Nothing is
 * cached, so repeated get calls ask the module again.
 */
package dark;

import com.obvaria.driver.datacollector.instruction.di.InstructionsModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class InstructionsRepositoryFactory implements Factory<InstructionsRepository> {
    private final InstructionsModule module;
    private final Provider<InstructionsDataSource> dataSourceProvider;

    @Override
    @NotNull
    public InstructionsRepository get() {
        return this.createRepository();
    }

    public InstructionsRepositoryFactory(@NotNull InstructionsModule module, @NotNull Provider<InstructionsDataSource> dataSourceProvider) {
        super();
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    @NotNull
    public InstructionsRepository createRepository() {
        // The data source is fetched from its provider on every call, so that provider's binding
        // decides whether it is shared.
        return provideRepository(this.module, this.dataSourceProvider.get());
    }

    @NotNull
    public static InstructionsRepositoryFactory create(@NotNull InstructionsModule module, @NotNull Provider<InstructionsDataSource> dataSourceProvider) {
        return new InstructionsRepositoryFactory(module, dataSourceProvider);
    }

    @NotNull
    public static InstructionsRepository provideRepository(@NotNull InstructionsModule module, @NotNull InstructionsDataSource dataSource) {
        // A null repository from the module fails here with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(module.provideInstructionsRepository(dataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
