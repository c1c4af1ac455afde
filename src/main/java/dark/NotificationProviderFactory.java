/*
 * Dagger factory producing a NotificationHelper: each get() pulls a Context from its provider and
 * asks NotificationModule.provideFcmPreferences for the helper. Nothing is cached here, so every
 * get() calls the module again.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.pushNotification.di.NotificationModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationProviderFactory implements Factory<NotificationHelper> {
    private final NotificationModule module;

    private final Provider<Context> contextProvider;

    @Override
    public NotificationHelper get() {
        return provide();
    }

    public NotificationProviderFactory(NotificationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public NotificationHelper provide() {
        return provideChecked(module, contextProvider.get());
    }

    public static NotificationProviderFactory create(NotificationModule module,
            Provider<Context> contextProvider) {
        return new NotificationProviderFactory(module, contextProvider);
    }

    /**
     * Static entry point that works without a factory instance; Preconditions.checkNotNull throws
     * NullPointerException with the given message when the module returns null.
     */
    public static NotificationHelper provideChecked(NotificationModule module, Context context) {
        return Preconditions.checkNotNull(module.provideFcmPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
