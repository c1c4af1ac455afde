/*
 * Lazy initializer used by BookingCancellationInteractor: invoking it returns the ChatComponent's
 * getAnalytics() result as the OrderChatRepository.
 */
package dark;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChatRepositoryFunction extends Lambda implements Function0 {
    final ChatComponent chatComponent;

    @Override
    public final Object invoke() {
        return getChatRepository();
    }

    public final OrderChatRepository getChatRepository() {
        return chatComponent.getAnalytics();
    }

    ChatRepositoryFunction(ChatComponent chatComponent) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.chatComponent = chatComponent;
    }
}
