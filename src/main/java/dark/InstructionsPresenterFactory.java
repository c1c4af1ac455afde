/*
 * Dagger factory for InstructionsPresenter. Each get takes an InstructionsRepository from its
 * provider and passes it to the module. The static create and providePresenter let generated code
 * build the factory, or the presenter, directly. Nothing is cached, so repeated get calls ask the
 * module again.
 */
package dark;

import com.obvaria.driver.datacollector.instruction.di.InstructionsModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class InstructionsPresenterFactory implements Factory<InstructionsPresenter> {
    private final InstructionsModule module;
    private final Provider<InstructionsRepository> repositoryProvider;

    @Override
    @NotNull
    public InstructionsPresenter get() {
        return this.createPresenter();
    }

    public InstructionsPresenterFactory(@NotNull InstructionsModule module, @NotNull Provider<InstructionsRepository> repositoryProvider) {
        super();
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @NotNull
    public InstructionsPresenter createPresenter() {
        // The repository is fetched from its provider on each call, so the repository binding
        // decides sharing.
        return providePresenter(this.module, this.repositoryProvider.get());
    }

    @NotNull
    public static InstructionsPresenterFactory create(@NotNull InstructionsModule module, @NotNull Provider<InstructionsRepository> repositoryProvider) {
        return new InstructionsPresenterFactory(module, repositoryProvider);
    }

    @NotNull
    public static InstructionsPresenter providePresenter(@NotNull InstructionsModule module, @NotNull InstructionsRepository repository) {
        // The module method named provideInstructionsController is the one that returns the
        // InstructionsPresenter here. A null result fails with a NullPointerException carrying
        // this message.
        return Preconditions.checkNotNull(module.provideInstructionsController(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
