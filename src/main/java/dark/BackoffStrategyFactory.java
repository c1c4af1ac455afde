/*
 * Supplies the Scarlet BackoffStrategy from WebsocketModule and throws with the message shown if
 * it is null. The factory keeps no state, so create() returns the same static instance.
 */
package dark;

import com.obvaria.conversations.di.client.WebsocketModule;
import com.tinder.scarlet.retry.BackoffStrategy;
import dagger.internal.Preconditions;

public final class BackoffStrategyFactory implements Factory<BackoffStrategy> {
    private static final BackoffStrategyFactory INSTANCE = new BackoffStrategyFactory();

    @Override
    public BackoffStrategy get() {
        return provideBackoffStrategy();
    }

    public static BackoffStrategyFactory create() {
        return INSTANCE;
    }

    public static BackoffStrategy provideBackoffStrategy() {
        return Preconditions.checkNotNull(WebsocketModule.provideBackoffStrategy(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
