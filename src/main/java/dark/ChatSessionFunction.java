/*
 * Zero-argument lambda that returns the chat component's session on each invoke;
 * BookingCancellationInteractor wraps it in a Kotlin lazy so it runs once.
 */
package dark;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChatSessionFunction extends Lambda implements Function0 {
    final ChatComponent chatComponent;

    @Override
    public final Object invoke() {
        return getChatSession();
    }

    public final ChatSession getChatSession() {
        return chatComponent.getSession();
    }

    ChatSessionFunction(ChatComponent chatComponent) {
        super(0);
        this.chatComponent = chatComponent;
    }
}
