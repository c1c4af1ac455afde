/*
 * Gets a ChatOpenedStore from the module's provideChatOpenedStore, passing a Context that is
 * resolved from its provider on each get. create is a static equivalent of the constructor.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.di.ChatModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideDmFactory implements Factory<ChatOpenedStore> {
    private final Provider<Context> contextProvider;
    private final ChatModule module;

    public ProvideDmFactory(ChatModule chatModule, Provider<Context> contextProvider) {
        this.module = chatModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public ChatOpenedStore get() {
        return provideChatPreferences(this.module, this.contextProvider.get());
    }

    public static ProvideDmFactory create(ChatModule chatModule, Provider<Context> contextProvider) {
        return new ProvideDmFactory(chatModule, contextProvider);
    }

    public static ChatOpenedStore provideChatPreferences(ChatModule chatModule, Context context) {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(chatModule.provideChatOpenedStore(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
