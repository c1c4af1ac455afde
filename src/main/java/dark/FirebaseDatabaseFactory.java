/*
 * Produces a FirebaseConfigService from a ConversationViewModel through
 * FirebaseModule.provideExperimentSource. FirebaseConfigFactory and DropOffPresenterFactory2 in
 * this package take that type as an input.
 */
package dark;

import com.obvaria.driver.deps.FirebaseModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseDatabaseFactory implements Factory {
    private final FirebaseModule module;
    private final Provider<ConversationViewModel> conversationViewModelProvider;

    @Override
    public Object get() {
        return provide();
    }

    public FirebaseDatabaseFactory(FirebaseModule module, Provider<ConversationViewModel> conversationViewModelProvider) {
        this.module = module;
        this.conversationViewModelProvider = conversationViewModelProvider;
    }

    public FirebaseConfigService provide() {
        // The view model is fetched from its provider on each call, so each provide() passes the
        // module whatever that provider returns at that moment.
        return provideChecked(module, conversationViewModelProvider.get());
    }

    public static FirebaseDatabaseFactory create(FirebaseModule module, Provider<ConversationViewModel> conversationViewModelProvider) {
        return new FirebaseDatabaseFactory(module, conversationViewModelProvider);
    }

    /**
     * Rejects a null from provideExperimentSource with a NullPointerException carrying this
     * message.
     */
    public static FirebaseConfigService provideChecked(FirebaseModule module, ConversationViewModel conversationViewModel) {
        return Preconditions.checkNotNull(module.provideExperimentSource(conversationViewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
