/*
 * Dagger-style factory that returns the QR notifier by calling the module's
 * provideNotificationPreferences on each get, with no arguments and no caching.
 */
package dark;

import com.obvaria.driver.ulysses.wallet.pushNotification.di.WalletNotificationModule;
import dagger.internal.Preconditions;

public final class QrNotifierProvider implements Factory {
    private final WalletNotificationModule module;

    public QrNotifierProvider(WalletNotificationModule module2) {
        this.module = module2;
    }

    @Override
    public Object get() {
        return getQrNotifier();
    }

    public ShareHelper getQrNotifier() {
        return provideQrNotifier(this.module);
    }

    public static QrNotifierProvider create(WalletNotificationModule module2) {
        return new QrNotifierProvider(module2);
    }

    public static ShareHelper provideQrNotifier(WalletNotificationModule instance) {
        // A null from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideNotificationPreferences(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
