/*
 * Supplies the OrderChatRepository from the captured ChatComponent's getAnalytics call, serving as
 * the zero-argument initializer for the lazy delegate in ChatPresenterImpl.
 */
package dark;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BookingDetailsInitializer extends Lambda implements Function0 {
    final ChatComponent $chatComponent;

    @Override
    public Object invoke() {
        return createDetails();
    }

    public final OrderChatRepository createDetails() {
        return this.$chatComponent.getAnalytics();
    }

    BookingDetailsInitializer(ChatComponent chatComponent) {
        super(0);
        this.$chatComponent = chatComponent;
    }
}
