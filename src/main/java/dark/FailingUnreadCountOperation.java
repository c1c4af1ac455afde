package dark;

import com.obvaria.conversations.network.ConversationsNetworkError;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Async operation which reports null group booking channel details together with a {@link ConversationsNetworkError}.
 */
public final class FailingUnreadCountOperation implements AsyncOperation<GroupBookingChannelDetails> {
    /**
     * Package-private, so only this package creates it.
     */
    FailingUnreadCountOperation() {
    }

    @Override
    public void performAsync(
            final Function2<? super GroupBookingChannelDetails, ? super Throwable, Unit> registry
    ) {
        // No details are ever passed, only the error.
        registry.invoke(null, new ConversationsNetworkError((Throwable) new IllegalStateException()));
    }
}
