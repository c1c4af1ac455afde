/*
 * Supplies the wallet notification objects. A WalletNotificationListener wraps a
 * WalletNotificationDispatcher, which is built from the Android context, a TipSubmitter, a
 * ShareHelper and a VoucherLauncher. The TipSubmitter is assembled from the tip use case, the
 * crash reporter and the clock, plus the LocaleManager singleton.
 */
package com.obvaria.driver.ulysses.wallet.pushNotification.di;

import android.content.Context;

import dark.CrashReporter;
import dark.Clock;
import dark.LocaleManager;
import dark.ShareHelper;
import dark.TipSubmitter;
import dark.TipUseCase;
import dark.VoucherLauncher;
import dark.WalletNotificationDispatcher;
import dark.WalletNotificationListener;

public final class WalletNotificationModule {
    public final WalletNotificationListener provideNotificationPresenter(WalletNotificationDispatcher manager) {
        return new WalletNotificationListener(manager);
    }

    public final WalletNotificationDispatcher provideNotificationManager(
            Context context,
            TipSubmitter userRepository,
            ShareHelper rateAppPresenter,
            VoucherLauncher objectMapper
    ) {
        return new WalletNotificationDispatcher(
                context,
                userRepository,
                rateAppPresenter,
                objectMapper
        );
    }

    public final TipSubmitter provideNotificationRepository(TipUseCase repository, CrashReporter errorReporter, Clock timeProvider) {
        // LocaleManager comes from its static INSTANCE instead of being injected, so every
        // TipSubmitter built here gets the same reference.
        return new TipSubmitter(repository, errorReporter, timeProvider, LocaleManager.INSTANCE);
    }

    public final ShareHelper provideNotificationPreferences() {
        return new ShareHelper();
    }

    public final VoucherLauncher provideNotificationScheduler() {
        return new VoucherLauncher();
    }
}
