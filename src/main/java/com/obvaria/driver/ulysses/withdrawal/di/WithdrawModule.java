/*
 * Builds the objects behind the withdrawal screen. NetworkFactory creates a WithdrawalApi service,
 * which a gateway wraps. A data source sits on that gateway and the session repository, and a
 * presenter draws its config and withdrawal mode from the fragment. A TopUpOtpInjector carries the
 * top-up dependencies. The methods hold no state. Their results chain: the gateway feeds
 * provideWithdrawInteractor, and that data source feeds provideWithdrawPresenter.
 */
package com.obvaria.driver.ulysses.withdrawal.di;

import com.obvaria.driver.ulysses.withdrawal.WithdrawalFragment;

import dark.AnalyticsTracker;
import dark.CompositeAnalyticsTracker;
import dark.BookingRepository;
import dark.DriverSessionRepository;
import dark.ErrorHandler4;
import dark.LocaleManager;
import dark.NetworkFactory;
import dark.TopUpGateway;
import dark.TopUpOtpInjector;
import dark.WalletState;
import dark.WithdrawPresenter;
import dark.WithdrawalApi;
import dark.WithdrawalDataSource;
import dark.WithdrawalDataSourceImpl;
import dark.WithdrawalGateway;
import dark.WithdrawalGatewayImpl;

public final class WithdrawModule {

    public final WithdrawalGateway provideWithdrawRepository(NetworkFactory factory, ErrorHandler4 errorHandler) {
        // In Kotlin's $default helper, mask 2 marks the second argument as defaulted, so the null
        // passed in that slot is replaced by the callee's default value.
        return new WithdrawalGatewayImpl(NetworkFactory.createService$default(factory, NetworkFactory.Service2.GOJEK, null, WithdrawalApi.class, 2, null), errorHandler);
    }

    public final WithdrawalDataSource provideWithdrawInteractor(DriverSessionRepository sessionManager, WithdrawalGateway repository) {
        return new WithdrawalDataSourceImpl(sessionManager, repository);
    }

    public final WithdrawPresenter provideWithdrawPresenter(WithdrawalFragment view, WalletState walletState, WithdrawalDataSource interactor, CompositeAnalyticsTracker analytics, DriverSessionRepository session, TopUpGateway repository) {
        // The config and withdrawal mode are read from the fragment at this moment, so the view
        // must already hold them when the presenter is built.
        return new WithdrawPresenter(view, walletState, interactor, view.getConfig(), analytics, session, repository, view.getWithdrawalMode(), LocaleManager.INSTANCE);
    }

    public final TopUpOtpInjector provideWithdrawDependencies(TopUpGateway useCase, CompositeAnalyticsTracker analytics, DriverSessionRepository sessionManager) {
        // The dependencies are reordered here to match the constructor's gateway, session,
        // analytics order.
        return new TopUpOtpInjector(new WithdrawModule$provideWithdrawDependencies$1(useCase, sessionManager, analytics));
    }
}
