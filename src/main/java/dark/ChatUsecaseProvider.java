/*
 * Supplies the order chat repository by asking the chat component for it each time invoke runs, so
 * a Kotlin lazy can put off that lookup until its first use.
 */
package dark;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChatUsecaseProvider extends Lambda<OrderChatRepository> implements Function0<OrderChatRepository> {
    final ChatComponent component;

    ChatUsecaseProvider(ChatComponent chatComponent) {
        super(0);
        this.component = chatComponent;
    }

    @Override
    public final OrderChatRepository invoke() {
        return this.component.getAnalytics();
    }
}
