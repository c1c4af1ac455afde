/*
 * get resolves each provider on every call and passes the values to the static provideChatService,
 * which calls the module. The order is context, conversations manager, dialog manager, crash
 * reporter and then booking summary map. Nothing is cached here, so any reuse of a repository
 * depends on scoping outside this class. create is a static equivalent of the constructor.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.di.ChatModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ChatRepository, built by the module from five dependencies.
 */
public final class ProvideBdFactory implements Factory<ChatRepository> {
    /**
     * Providers are kept rather than values so each get call fetches its dependencies again.
     */
    private final Provider<BookingSummaryMap<ConversationsMessage, ChatNotification>> bookingSummaryMapProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ChatDialogManager> chatDialogManagerProvider;
    private final Provider<ConversationsManager> conversationsManagerProvider;
    private final ChatModule module;
    private final Provider<CrashReporter> crashReporterProvider;

    /**
     * Constructor and create take the providers in the same order as provideChatService takes the
     * resolved values.
     */
    public ProvideBdFactory(ChatModule chatModule, Provider<Context> contextProvider, Provider<ConversationsManager> conversationsManagerProvider, Provider<ChatDialogManager> chatDialogManagerProvider, Provider<CrashReporter> crashReporterProvider, Provider<BookingSummaryMap<ConversationsMessage, ChatNotification>> bookingSummaryMapProvider) {
        this.module = chatModule;
        this.contextProvider = contextProvider;
        this.conversationsManagerProvider = conversationsManagerProvider;
        this.chatDialogManagerProvider = chatDialogManagerProvider;
        this.crashReporterProvider = crashReporterProvider;
        this.bookingSummaryMapProvider = bookingSummaryMapProvider;
    }

    @Override
    public ChatRepository get() {
        return provideChatService(this.module, this.contextProvider.get(), this.conversationsManagerProvider.get(), this.chatDialogManagerProvider.get(), this.crashReporterProvider.get(), this.bookingSummaryMapProvider.get());
    }

    public static ProvideBdFactory create(ChatModule chatModule, Provider<Context> contextProvider, Provider<ConversationsManager> conversationsManagerProvider, Provider<ChatDialogManager> chatDialogManagerProvider, Provider<CrashReporter> crashReporterProvider, Provider<BookingSummaryMap<ConversationsMessage, ChatNotification>> bookingSummaryMapProvider) {
        return new ProvideBdFactory(chatModule, contextProvider, conversationsManagerProvider, chatDialogManagerProvider, crashReporterProvider, bookingSummaryMapProvider);
    }

    public static ChatRepository provideChatService(ChatModule chatModule, Context context, ConversationsManager conversationsManager, ChatDialogManager chatDialogManager, CrashReporter crashReporter, BookingSummaryMap<ConversationsMessage, ChatNotification> bookingSummaryMap) {
        // checkNotNull turns a null from the module into a NullPointerException with this message,
        // since the binding is not declared nullable.
        return Preconditions.checkNotNull(chatModule.provideChatRepository(context, conversationsManager, chatDialogManager, crashReporter, bookingSummaryMap), "Cannot return null from a non-@Nullable @Provides method");
    }
}
