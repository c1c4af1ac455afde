package dark;

import com.obvaria.conversations.network.ConversationsNetworkError;

/**
 * Async operation that reports a {@link ConversationsNetworkError} without sending anything.
 */
public final class FailingSendOperation implements AsyncOperation<Boolean> {
    /**
     * Package-private, so only this package creates it.
     */
    FailingSendOperation() {
    }

    @Override
    public void performAsync(
            final czg<? super Boolean, ? super Throwable, cxj> registry
    ) {
        // The result is always null, paired with a freshly built error.
        registry.invoke(null, new ConversationsNetworkError((Throwable) new IllegalStateException()));
    }
}
