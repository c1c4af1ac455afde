/*
 * Supplies the ComprehensionRepository for injection. get() resolves a ComprehensionDao and a
 * ConversationViewModel from their providers on each call and passes both to
 * ComprehensionModule.provideComprehensionRepository. The static create builds the factory. The
 * static provideComprehensionRepository gives callers that already hold both objects the same
 * result behind the same non-null guard.
 */
package dark;

import com.obvaria.driver.ulysses.comms.comprehension.di.ComprehensionModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ComprehensionRepositoryFactory implements Factory<ComprehensionRepository> {

    private final ComprehensionModule module;
    private final Provider<ComprehensionDao> daoProvider;
    /**
     * Config source handed to the repository; ComprehensionRepositoryImpl reads its expiry setting
     * from this kind of object.
     */
    private final Provider<ConversationViewModel> configProvider;


    public ComprehensionRepositoryFactory(final ComprehensionModule module,
                                          final Provider<ComprehensionDao> daoProvider,
                                          final Provider<ConversationViewModel> configProvider) {
        this.module = module;
        this.daoProvider = daoProvider;
        this.configProvider = configProvider;
    }

    @Override
    public ComprehensionRepository get() {
        // Both providers are called every time, in dao-then-config order.
        return provideComprehensionRepository(this.module, this.daoProvider.get(),
                this.configProvider.get());
    }

    public static ComprehensionRepositoryFactory create(final ComprehensionModule module,
                                                        final Provider<ComprehensionDao> daoProvider,
                                                        final Provider<ConversationViewModel> configProvider) {
        return new ComprehensionRepositoryFactory(module, daoProvider, configProvider);
    }

    public static ComprehensionRepository provideComprehensionRepository(final ComprehensionModule module,
                                                                         final ComprehensionDao dao,
                                                                         final ConversationViewModel config) {
        // A null repository from the module is turned into a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideComprehensionRepository(dao, config),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
