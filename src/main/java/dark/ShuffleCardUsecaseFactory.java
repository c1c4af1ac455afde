/*
 * Factory that asks ShuffleCardModule.provideShuffleCard for a ShuffleCardUsecase, feeding it a
 * NetworkFactory, a ConversationViewModel and a NudgeMessageRepository taken from providers on
 * each get(). A null result from the module raises a NullPointerException with the fixed message.
 */
package dark;

import com.obvaria.driver.ulysses.shuffle.di.ShuffleCardModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShuffleCardUsecaseFactory implements Factory {
    private final Provider<ConversationViewModel> remoteConfig;
    /**
     * Field names do not follow the types: session holds the NudgeMessageRepository and settings
     * the NetworkFactory.
     */
    private final Provider<NudgeMessageRepository> session;
    private final ShuffleCardModule module;
    private final Provider<NetworkFactory> settings;

    @Override
    public Object get() {
        return provideShuffleCardUsecase();
    }

    public ShuffleCardUsecaseFactory(ShuffleCardModule shuffleCardModule, Provider<NetworkFactory> provider, Provider<ConversationViewModel> provider2, Provider<NudgeMessageRepository> provider3) {
        this.module = shuffleCardModule;
        this.settings = provider;
        this.remoteConfig = provider2;
        this.session = provider3;
    }

    public ShuffleCardUsecase provideShuffleCardUsecase() {
        // Providers are read as network factory, conversation view model, then nudge repository,
        // matching the module method's parameters.
        return provideShuffleCardUsecase(this.module, this.settings.get(), this.remoteConfig.get(), this.session.get());
    }

    public static ShuffleCardUsecaseFactory create(ShuffleCardModule shuffleCardModule, Provider<NetworkFactory> provider, Provider<ConversationViewModel> provider2, Provider<NudgeMessageRepository> provider3) {
        return new ShuffleCardUsecaseFactory(shuffleCardModule, provider, provider2, provider3);
    }

    public static ShuffleCardUsecase provideShuffleCardUsecase(ShuffleCardModule shuffleCardModule, NetworkFactory networkFactory, ConversationViewModel conversationViewModel, NudgeMessageRepository nudgeMessageRepository) {
        return Preconditions.checkNotNull(shuffleCardModule.provideShuffleCard(networkFactory, conversationViewModel, nudgeMessageRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
