/*
 * Dagger-style factory that produces the cashback notifier by calling the wallet notification
 * module's provideNotificationScheduler on each get; nothing is cached, so each call returns
 * whatever the module returns.
 */
package dark;

import com.obvaria.driver.ulysses.wallet.pushNotification.di.WalletNotificationModule;
import dagger.internal.Preconditions;

public final class CashbackNotifierProvider implements Factory {
    private final WalletNotificationModule module;

    public CashbackNotifierProvider(WalletNotificationModule module2) {
        this.module = module2;
    }

    @Override
    public Object get() {
        return getCashbackNotifier();
    }

    public VoucherLauncher getCashbackNotifier() {
        return provideCashbackNotifier(this.module);
    }

    public static CashbackNotifierProvider create(WalletNotificationModule module2) {
        return new CashbackNotifierProvider(module2);
    }

    public static VoucherLauncher provideCashbackNotifier(WalletNotificationModule instance) {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideNotificationScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
