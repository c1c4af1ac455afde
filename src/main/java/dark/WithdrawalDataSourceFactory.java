/*
 * Works as a provider-style factory for WithdrawalDataSource. get pulls the session and gateway
 * from providers and hands them to the module's provideWithdrawInteractor through the static
 * provideDataSource. WithdrawalComponent also calls provideDataSource directly, with values it
 * builds itself.
 */
package dark;

import com.obvaria.driver.ulysses.withdrawal.di.WithdrawModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WithdrawalDataSourceFactory implements Factory {
    private Provider<WithdrawalGateway> gatewayProvider;
    private Provider<DriverSessionRepository> sessionProvider;
    private WithdrawModule module;

    @Override
    public Object get() {
        return createDataSource();
    }

    public final WithdrawalDataSource createDataSource() {
        return provideDataSource(this.module, this.sessionProvider.get(), this.gatewayProvider.get());
    }

    public static final WithdrawalDataSource provideDataSource(WithdrawModule module, DriverSessionRepository session, WithdrawalGateway gateway) {
        // A null from provideWithdrawInteractor throws a NullPointerException here instead of
        // reaching callers.
        return Preconditions.checkNotNull(module.provideWithdrawInteractor(session, gateway), "Cannot return null from a non-@Nullable @Provides method");
    }
}
