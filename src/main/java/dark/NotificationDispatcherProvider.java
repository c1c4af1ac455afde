/*
 * Dagger-style factory that assembles the wallet notification dispatcher. On each get it pulls the
 * context, tip handler, QR notifier and cashback notifier from their providers and hands them, in
 * that order, to the module's provideNotificationManager. Nothing is cached, and a null result
 * from the module throws.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.wallet.pushNotification.di.WalletNotificationModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationDispatcherProvider implements Factory {
    private final Provider<VoucherLauncher> cashbackNotifierProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ShareHelper> qrNotifierProvider;
    private final WalletNotificationModule module;
    private final Provider<TipSubmitter> handlerProvider;

    public NotificationDispatcherProvider(WalletNotificationModule module2, Provider<Context> contextProvider2, Provider<TipSubmitter> handlerProvider2, Provider<ShareHelper> qrNotifierProvider2, Provider<VoucherLauncher> cashbackNotifierProvider2) {
        this.module = module2;
        this.contextProvider = contextProvider2;
        this.handlerProvider = handlerProvider2;
        this.qrNotifierProvider = qrNotifierProvider2;
        this.cashbackNotifierProvider = cashbackNotifierProvider2;
    }

    @Override
    public Object get() {
        return getNotificationDispatcher();
    }

    public WalletNotificationDispatcher getNotificationDispatcher() {
        // Argument order matters: the values are fetched and passed as context, tip handler, QR
        // notifier, cashback notifier, matching the parameters of provideNotificationDispatcher.
        return provideNotificationDispatcher(this.module, this.contextProvider.get(), this.handlerProvider.get(), this.qrNotifierProvider.get(), this.cashbackNotifierProvider.get());
    }

    public static NotificationDispatcherProvider create(WalletNotificationModule module2, Provider<Context> contextProvider2, Provider<TipSubmitter> handlerProvider2, Provider<ShareHelper> qrNotifierProvider2, Provider<VoucherLauncher> cashbackNotifierProvider2) {
        return new NotificationDispatcherProvider(module2, contextProvider2, handlerProvider2, qrNotifierProvider2, cashbackNotifierProvider2);
    }

    public static WalletNotificationDispatcher provideNotificationDispatcher(WalletNotificationModule instance, Context context, TipSubmitter tipSubmitter, ShareHelper qrNotifier, VoucherLauncher cashbackNotifier) {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
        // module returns null.
        return Preconditions.checkNotNull(instance.provideNotificationManager(context, tipSubmitter, qrNotifier, cashbackNotifier), "Cannot return null from a non-@Nullable @Provides method");
    }
}
