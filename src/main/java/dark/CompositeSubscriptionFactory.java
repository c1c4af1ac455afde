/*
 * Dagger factory for the CompositeSubscription. create always returns one static instance. Each
 * get calls the module's provider method again and fails with the given message instead of
 * returning null.
 */
package dark;

import com.obvaria.conversations.di.client.ConversationsClientModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompositeSubscriptionFactory implements Factory<CompositeSubscription> {
    private static final CompositeSubscriptionFactory INSTANCE = new CompositeSubscriptionFactory();

    @Override
    public CompositeSubscription get() {
        return provideCompositeSubscription();
    }

    public static CompositeSubscriptionFactory create() {
        return INSTANCE;
    }

    public static CompositeSubscription provideCompositeSubscription() {
        return Preconditions.checkNotNull(ConversationsClientModule.provideCompositeSubscription(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
