/*
 * Builds a ChatPresenterImpl for dependency injection by pulling a ChatComponent and a
 * DriverAnalyticsTracker from their providers and handing both to ChatModule.provideChatPresenter.
 * The instance path (get, provide) and the static path (create, provideChatRepository) both end in
 * the same null-checked module call.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.di.ChatModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Provider typed as ChatPresenterImpl whose value comes from the module's provideChatPresenter.
 */
public final class ChatPresenterImplFactory implements Factory {
    private final ChatModule module;
    private final Provider<ChatComponent> chatComponentProvider;
    private final Provider<DriverAnalyticsTracker> analyticsTrackerProvider;

    public ChatPresenterImplFactory(ChatModule module,
            Provider<ChatComponent> chatComponentProvider,
            Provider<DriverAnalyticsTracker> analyticsTrackerProvider) {
        this.module = module;
        this.chatComponentProvider = chatComponentProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Calls get() on both providers on every call, so the presenter is asked from the module each
     * time rather than cached here.
     */
    public ChatPresenterImpl provide() {
        return provideChatRepository(module,chatComponentProvider.get(), analyticsTrackerProvider.get());
    }


    /**
     * Static entry point that only wraps the three arguments in a new factory; nothing is resolved
     * until provide() runs.
     */
    public static ChatPresenterImplFactory create(ChatModule module,
            Provider<ChatComponent> chatComponentProvider,
            Provider<DriverAnalyticsTracker> analyticsTrackerProvider) {
        return new ChatPresenterImplFactory(module,chatComponentProvider,analyticsTrackerProvider);
    }

    /**
     * Despite its name this returns the presenter, and Dagger's Preconditions.checkNotNull throws
     * a NullPointerException with the given message if the module returns null.
     */
    public static ChatPresenterImpl  provideChatRepository(
            ChatModule instance,
            ChatComponent chatComponent,
            DriverAnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNull(
                instance.provideChatPresenter(chatComponent,analyticsTracker),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
