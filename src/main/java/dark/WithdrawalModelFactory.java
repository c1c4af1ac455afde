/*
 * Builds the TopUpOtpInjector for the top-up OTP child screen. get reads the gateway, tracker and
 * session from providers and passes them to the module's provideWithdrawDependencies through the
 * static provideModel. WithdrawalComponent calls provideModel directly.
 */
package dark;

import com.obvaria.driver.ulysses.withdrawal.di.WithdrawModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WithdrawalModelFactory implements Factory {
    private Provider<TopUpGateway> topUpGatewayProvider;
    private Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;
    private Provider<DriverSessionRepository> sessionProvider;
    private WithdrawModule module;

    @Override
    public Object get() {
        return createModel();
    }

    public final TopUpOtpInjector createModel() {
        return provideModel(this.module, this.topUpGatewayProvider.get(), this.analyticsTrackerProvider.get(), this.sessionProvider.get());
    }

    public static final TopUpOtpInjector provideModel(WithdrawModule module, TopUpGateway topUpGateway, CompositeAnalyticsTracker analyticsTracker, DriverSessionRepository bookingRepository3) {
        // WithdrawalComponent registers the result for TopUpOtpFragment. A null result throws a
        // NullPointerException here.
        return Preconditions.checkNotNull(module.provideWithdrawDependencies(topUpGateway, analyticsTracker, bookingRepository3), "Cannot return null from a non-@Nullable @Provides method");
    }
}
