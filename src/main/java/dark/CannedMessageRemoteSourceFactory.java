/*
 * Dagger factory that builds the canned-message MessageStore: get() resolves the context,
 * feature-toggle, network-factory and ConversationViewModel providers and hands the values to the
 * module's provideCannedMessageDataSource. The static create and provideRemoteSource let callers
 * build the factory or invoke the module without holding an instance. A null from the module fails
 * fast through checkNotNull rather than being injected.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.canned.di.CannedMessageModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CannedMessageRemoteSourceFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final CannedMessageModule module;
    private final Provider<FeatureToggles> remoteConfigProvider;
    private final Provider<NetworkFactory> sessionProvider;
    private final Provider<ConversationViewModel> settingsProvider;

    @Override
    public Object get() {
        return provide();
    }

    public CannedMessageRemoteSourceFactory(CannedMessageModule module, Provider<Context> contextProvider, Provider<FeatureToggles> remoteConfigProvider, Provider<NetworkFactory> sessionProvider, Provider<ConversationViewModel> settingsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
    }

    public MessageStore provide() {
        // Each call pulls values from all four providers and runs the module method again; whether
        // those values are new instances depends on each provider's scope.
        return provideRemoteSource(this.module, this.contextProvider.get(), this.remoteConfigProvider.get(), this.sessionProvider.get(), this.settingsProvider.get());
    }

    public static CannedMessageRemoteSourceFactory create(CannedMessageModule module, Provider<Context> contextProvider, Provider<FeatureToggles> remoteConfigProvider, Provider<NetworkFactory> sessionProvider, Provider<ConversationViewModel> settingsProvider) {
        return new CannedMessageRemoteSourceFactory(module, contextProvider, remoteConfigProvider, sessionProvider, settingsProvider);
    }

    public static MessageStore provideRemoteSource(CannedMessageModule module, Context context, FeatureToggles remoteConfig, NetworkFactory session, ConversationViewModel settings) {
        return Preconditions.checkNotNull(module.provideCannedMessageDataSource(context, remoteConfig, session, settings), "Cannot return null from a non-@Nullable @Provides method");
    }
}
