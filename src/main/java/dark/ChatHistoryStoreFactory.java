/*
 * Supplies the ChatHistoryStore by reading an Android Context and the FeatureToggles from their
 * providers on each get() call and passing them to ChatHistoryModule.provideChatHistoryStore.
 * create() and the constructor only keep the module and providers, so nothing is read until get()
 * runs.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.chathistory.di.ChatHistoryModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatHistoryStoreFactory implements Factory {
    private final ChatHistoryModule module;
    private final Provider<Context> contextProvider;
    private final Provider<FeatureToggles> featureFlagsProvider;

    @Override
    public Object get() {
        return provideStore();
    }

    public ChatHistoryStoreFactory(ChatHistoryModule module, Provider<Context> provider, Provider<FeatureToggles> provider2) {
        this.module = module;
        this.contextProvider = provider;
        this.featureFlagsProvider = provider2;
    }

    public ChatHistoryStore provideStore() {
        return provideStoreFromModule(this.module, this.contextProvider.get(), this.featureFlagsProvider.get());
    }

    public static ChatHistoryStoreFactory create(ChatHistoryModule chatHistoryModule, Provider<Context> provider, Provider<FeatureToggles> provider2) {
        return new ChatHistoryStoreFactory(chatHistoryModule, provider, provider2);
    }

    public static ChatHistoryStore provideStoreFromModule(ChatHistoryModule instance, Context context, FeatureToggles featureFlags) {
        return Preconditions.checkNotNull(instance.provideChatHistoryStore(context, featureFlags), "Cannot return null from a non-@Nullable @Provides method");
    }
}
