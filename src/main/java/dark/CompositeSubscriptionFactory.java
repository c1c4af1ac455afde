package dark;

import com.obvaria.conversations.di.client.ConversationsClientModule;

/**
 * Stateless singleton factory; create() always returns the same instance.
 */
public final class CompositeSubscriptionFactory implements ProviderFactory<SubscriptionBag> {
    private static final CompositeSubscriptionFactory INSTANCE = new CompositeSubscriptionFactory();

    @Override
    public SubscriptionBag get() {
        return provideCompositeSubscription();
    }

    public static CompositeSubscriptionFactory create() {
        return INSTANCE;
    }

    public static SubscriptionBag provideCompositeSubscription() {
        // Each call goes to the module again, and a null result fails here.
        return ProvisionChecks.checkNotNull(ConversationsClientModule.provideCompositeSubscription(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
