/*
 * Builds a WithdrawPresenter. get pulls the fragment, wallet state, data source, tracker, session
 * and top-up gateway from providers, then calls the module's provideWithdrawPresenter through the
 * static providePresenter. WithdrawalComponent calls providePresenter directly, with a freshly
 * built data source instead of a provider.
 */
package dark;

import com.obvaria.driver.ulysses.withdrawal.WithdrawalFragment;
import com.obvaria.driver.ulysses.withdrawal.di.WithdrawModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WithdrawalPresenterFactory implements Factory {
    private Provider<DriverSessionRepository> sessionProvider;
    private Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;
    private Provider<WalletState> walletStateProvider;
    private Provider<TopUpGateway> topUpGatewayProvider;
    private WithdrawModule module;
    private Provider<WithdrawalFragment> fragmentProvider;
    private Provider<WithdrawalDataSource> dataSourceProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public final WithdrawPresenter createPresenter() {
        // Values are read in providePresenter's parameter order, not field order. Each argument
        // has a distinct type, so a wrong order fails to compile.
        return providePresenter(this.module, this.fragmentProvider.get(), this.walletStateProvider.get(), this.dataSourceProvider.get(), this.analyticsTrackerProvider.get(), this.sessionProvider.get(), this.topUpGatewayProvider.get());
    }

    public static final WithdrawPresenter providePresenter(WithdrawModule module, WithdrawalFragment fragment, WalletState settings, WithdrawalDataSource dataSource, CompositeAnalyticsTracker analyticsManager, DriverSessionRepository session, TopUpGateway appInfo) {
        // The settings parameter takes the WalletState and appInfo takes the TopUpGateway. A null
        // from the module throws a NullPointerException here.
        return Preconditions.checkNotNull(module.provideWithdrawPresenter(fragment, settings, dataSource, analyticsManager, session, appInfo), "Cannot return null from a non-@Nullable @Provides method");
    }
}
