/*
 * Builds a ChatHistoryPresenter by passing a fragment, a chat repository and a booking state
 * router, each from a provider, to the chat history module. The module's result is returned as the
 * presenter and must not be null. The static method is what ChatHistoryInjectorComponent calls
 * with values it already holds.
 */
package dark;

import com.obvaria.driver.ulysses.chathistory.di.ChatHistoryModule;
import com.obvaria.driver.ulysses.chathistory.view.ChatHistoryFragment;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatHistoryPresenterFactory implements Factory {
    private Provider<ChatHistoryFragment> fragmentProvider;
    private Provider<OrderChatRepository> chatRepositoryProvider;
    private Provider<BookingStateRouter> bookingStateRouterProvider;
    private ChatHistoryModule module;

    public ChatHistoryPresenterFactory(Provider<ChatHistoryFragment> fragmentProvider,
        Provider<OrderChatRepository> chatRepositoryProvider,
        Provider<BookingStateRouter> bookingStateRouterProvider, ChatHistoryModule module) {
        this.fragmentProvider = fragmentProvider;
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.bookingStateRouterProvider = bookingStateRouterProvider;
        this.module = module;
    }

    @Override
    public Object get() {
        return providePresenter();
    }

    public ChatHistoryPresenter providePresenter() {
        // Each call reads all three providers again and passes them with the module in the static
        // method's parameter order.
        return providePresenterFromModule(this.module, this.fragmentProvider.get(), this.chatRepositoryProvider.get(), this.bookingStateRouterProvider.get());
    }

    public static ChatHistoryPresenter providePresenterFromModule(ChatHistoryModule instance, ChatHistoryFragment fragment, OrderChatRepository chatRepository, BookingStateRouter bookingStateRouter) {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideChatHistoryView(fragment, chatRepository, bookingStateRouter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
