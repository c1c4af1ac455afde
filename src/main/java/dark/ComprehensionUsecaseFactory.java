/*
 * Supplies a ComprehensionUsecase by taking a ComprehensionRepository and a Clock from their
 * providers and passing them to the module's provideComprehensionInteractor. get resolves both
 * providers on every call and goes through the static provideComprehensionUsecase, which rejects a
 * null result. create is a static shortcut to the constructor.
 */
package dark;

import com.obvaria.driver.ulysses.comms.comprehension.di.ComprehensionModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ComprehensionUsecaseFactory implements Factory<ComprehensionUsecase> {

    private final ComprehensionModule module;
    private final Provider<ComprehensionRepository> repositoryProvider;
    private final Provider<Clock> clockProvider;

    public ComprehensionUsecaseFactory(final ComprehensionModule module,
                                       final Provider<ComprehensionRepository> repositoryProvider,
                                       final Provider<Clock> clockProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Nothing is cached here: each call asks the module again, so a new usecase is built unless
     * the module itself returns a shared one.
     */
    @Override
    public ComprehensionUsecase get() {
        return provideComprehensionUsecase(this.module, this.repositoryProvider.get(),
                this.clockProvider.get());
    }

    public static ComprehensionUsecaseFactory create(final ComprehensionModule module,
                                                     final Provider<ComprehensionRepository> repositoryProvider,
                                                     final Provider<Clock> clockProvider) {
        return new ComprehensionUsecaseFactory(module, repositoryProvider, clockProvider);
    }

    /**
     * A null from the module throws NullPointerException with the message below, so callers never
     * receive a null usecase.
     */
    public static ComprehensionUsecase provideComprehensionUsecase(final ComprehensionModule module,
                                                               final ComprehensionRepository repository,
                                                               final Clock clock) {
        return Preconditions.checkNotNull(module.provideComprehensionInteractor(repository, clock),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
