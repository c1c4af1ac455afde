/*
 * Dagger-style factory that builds the wallet notification listener. On each get it passes the
 * dispatcher from its provider to the module's provideNotificationPresenter. The listener then
 * routes each notification it handles to that dispatcher. A null from the module throws.
 */
package dark;

import com.obvaria.driver.ulysses.wallet.pushNotification.di.WalletNotificationModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationListenerProvider implements Factory {
    private final Provider<WalletNotificationDispatcher> dispatcherProvider;
    private final WalletNotificationModule module;

    public NotificationListenerProvider(WalletNotificationModule module2, Provider<WalletNotificationDispatcher> dispatcherProvider2) {
        this.module = module2;
        this.dispatcherProvider = dispatcherProvider2;
    }

    @Override
    public Object get() {
        return getNotificationListener();
    }

    public WalletNotificationListener getNotificationListener() {
        // The dispatcher is fetched on each call, so the provider's scoping decides whether
        // listeners share one dispatcher.
        return provideNotificationListener(this.module, this.dispatcherProvider.get());
    }

    public static NotificationListenerProvider create(WalletNotificationModule module2, Provider<WalletNotificationDispatcher> dispatcherProvider2) {
        return new NotificationListenerProvider(module2, dispatcherProvider2);
    }

    public static WalletNotificationListener provideNotificationListener(WalletNotificationModule instance, WalletNotificationDispatcher dispatcher) {
        return Preconditions.checkNotNull(instance.provideNotificationPresenter(dispatcher), "Cannot return null from a non-@Nullable @Provides method");
    }
}
