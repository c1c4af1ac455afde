/*
 * Hands out the application Lifecycle from AppModule and throws with the message shown if that
 * module yields null.
 */
package dark;

import com.obvaria.conversations.di.conversations.AppModule;
import androidx.lifecycle.Lifecycle;
import dagger.internal.Preconditions;

public final class ApplicationLifecycleFactory implements Factory<Lifecycle> {
    /**
     * The factory is stateless, so every create() call returns this single instance.
     */
    private static final ApplicationLifecycleFactory INSTANCE = new ApplicationLifecycleFactory();

    @Override
    public Lifecycle get() {
        return provideApplicationLifecycle();
    }

    public static ApplicationLifecycleFactory create() {
        return INSTANCE;
    }

    public static Lifecycle provideApplicationLifecycle() {
        return Preconditions.checkNotNull(AppModule.provideApplicationLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
