/*
 * An AsyncOperation for a Boolean result that always fails: performAsync calls the callback once,
 * before returning, with a null value and a ConversationsNetworkError wrapping an
 * IllegalStateException, and sends nothing.
 */
package dark;

import com.obvaria.conversations.network.ConversationsNetworkError;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Async operation that reports a {@link ConversationsNetworkError} without sending anything.
 */
public final class FailingSendOperation implements AsyncOperation<Boolean> {
    FailingSendOperation() {
    }

    @Override
    public void performAsync(
            final Function2<? super Boolean, ? super Throwable, Unit> registry
    ) {
        registry.invoke(null, new ConversationsNetworkError((Throwable) new IllegalStateException()));
    }
}
