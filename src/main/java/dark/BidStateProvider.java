/*
 * Supplies the presenter's lazy bid-state repository: each invocation asks the ChatComponent for
 * its OrderChatRepository through getAnalytics.
 */
package dark;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BidStateProvider extends Lambda implements Function0 {
    final ChatComponent chatComponent;

    BidStateProvider(ChatComponent chatComponent) {
        super(0);
        this.chatComponent = chatComponent;
    }

    @Override
    public Object invoke() {
        return getBidState();
    }

    public final OrderChatRepository getBidState() {
        return this.chatComponent.getAnalytics();
    }
}
