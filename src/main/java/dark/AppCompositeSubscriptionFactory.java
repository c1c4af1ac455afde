/*
 * Supplies the app-wide CompositeSubscription from AppModule and throws a NullPointerException
 * with the message shown if that module returns null.
 */
package dark;

import com.obvaria.conversations.di.conversations.AppModule;
import dagger.internal.Preconditions;

public final class AppCompositeSubscriptionFactory implements Factory<CompositeSubscription> {
    /**
     * The factory keeps no state, so create() always returns this one shared instance.
     */
    private static final AppCompositeSubscriptionFactory INSTANCE = new AppCompositeSubscriptionFactory();

    @Override
    public CompositeSubscription get() {
        return provideAppCompositeSubscription();
    }

    public static AppCompositeSubscriptionFactory create() {
        return INSTANCE;
    }

    public static CompositeSubscription provideAppCompositeSubscription() {
        return Preconditions.checkNotNull(AppModule.provideAppCompositeSubscription(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
