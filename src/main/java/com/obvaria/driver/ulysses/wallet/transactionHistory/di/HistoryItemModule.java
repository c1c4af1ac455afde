/*
 * Provides the transaction history row views and a network-backed HistoryComponent. Each of the
 * two item views is paired with a presenter. That presenter combines one history view model with
 * the session repository, analytics tracker and crash reporter. The pending row uses the wallet
 * history view model, and the other row uses the Gopay history view model.
 */
package com.obvaria.driver.ulysses.wallet.transactionHistory.di;

import com.obvaria.driver.ulysses.wallet.transactionHistory.view.TransactionHistoryFragment;

import dark.CompositeAnalyticsTracker;
import dark.ApiUrlProvider;
import dark.DriverSessionRepository;
import dark.CrashReporter;
import dark.DriverHistoryPresenter;
import dark.DriverWalletHistoryViewModel;
import dark.GopayHistoryViewModel;
import dark.HistoryComponent;
import dark.PendingHistoryItemView;
import dark.TransactionHistoryItemView;
import dark.WalletHistoryPresenter;

import okhttp3.OkHttpClient;

public final class HistoryItemModule {
    public final PendingHistoryItemView provideWalletHistoryItem(
            TransactionHistoryFragment fragment,
            WalletHistoryPresenter interactor) {
        // The row view receives the fragment directly plus the presenter built by
        // provideWalletHistoryInteractor.
        return new PendingHistoryItemView(fragment, interactor);
    }

    public final WalletHistoryPresenter provideWalletHistoryInteractor(
            DriverWalletHistoryViewModel driverWalletTransactionHistoryPresenter,
            DriverSessionRepository authRepository,
            CompositeAnalyticsTracker analyticsTracker,
            CrashReporter errorReporter) {
        // The constructor takes the view model last, unlike this method's parameter order, so
        // arguments must be reordered as shown.
        return new WalletHistoryPresenter(authRepository, analyticsTracker, errorReporter,
                driverWalletTransactionHistoryPresenter);
    }

    public final TransactionHistoryItemView provideGoPayHistoryItem(
            TransactionHistoryFragment fragment,
            DriverHistoryPresenter interactor) {
        return new TransactionHistoryItemView(fragment, interactor);
    }

    public final DriverHistoryPresenter provideGoPayHistoryInteractor(
            GopayHistoryViewModel goPayHistoryViewModel,
            DriverSessionRepository authRepository,
            CompositeAnalyticsTracker analyticsTracker,
            CrashReporter errorReporter) {
        // Same argument order as the wallet presenter: session, analytics, crash reporter, then
        // view model.
        return new DriverHistoryPresenter(authRepository, analyticsTracker, errorReporter,
                goPayHistoryViewModel);
    }

    public final HistoryComponent provideApiClient(ApiUrlProvider apiUrlProvider) {
        // The component is created through its static factory with an anonymous NetworkDeps that
        // delegates to the ApiUrlProvider.
        return HistoryComponent.factory
                .createComponent(new HistoryComponent.NetworkDeps() {
                    @Override
                    public String getBaseUrl() {
                        // Delegates on every call instead of capturing the URL at creation, so the
                        // component sees whatever the provider returns at that moment.
                        return apiUrlProvider.getDriverBaseUrl();
                    }

                    @Override
                    public OkHttpClient getHttpClient() {
                        return apiUrlProvider.getHttpClient();
                    }
                });
    }
}
