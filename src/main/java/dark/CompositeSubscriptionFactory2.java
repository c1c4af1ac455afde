/*
 * Supplies a CompositeSubscription from AppModule.provideCompositeSubscription, a separate call
 * from provideAppCompositeSubscription, and throws with the message shown on null. It is
 * stateless, so create() returns one shared instance.
 */
package dark;

import com.obvaria.conversations.di.conversations.AppModule;
import dagger.internal.Preconditions;

public final class CompositeSubscriptionFactory2 implements Factory<CompositeSubscription> {
    private static final CompositeSubscriptionFactory2 INSTANCE = new CompositeSubscriptionFactory2();

    @Override
    public CompositeSubscription get() {
        return provideCompositeSubscription();
    }

    public static CompositeSubscriptionFactory2 create() {
        return INSTANCE;
    }

    public static CompositeSubscription provideCompositeSubscription() {
        return Preconditions.checkNotNull(AppModule.provideCompositeSubscription(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
