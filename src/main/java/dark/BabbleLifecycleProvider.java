/*
 * Dagger-style factory that supplies the LifecycleStateHolder from ConversationsClientModule and
 * fails fast with a NullPointerException if the module returns null.
 */
package dark;

import com.obvaria.conversations.di.client.ConversationsClientModule;
import dagger.internal.Preconditions;

public final class BabbleLifecycleProvider implements Factory<LifecycleStateHolder> {

    private static final BabbleLifecycleProvider INSTANCE = new BabbleLifecycleProvider();

    @Override
    public LifecycleStateHolder get() {
        return provideBabbleLifecycle();
    }

    /**
     * Returns the single stateless factory; each get() still calls the module again.
     */
    public static BabbleLifecycleProvider create() {
        return INSTANCE;
    }

    public static LifecycleStateHolder provideBabbleLifecycle() {
        return Preconditions.checkNotNull(ConversationsClientModule.provideBabbleLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
