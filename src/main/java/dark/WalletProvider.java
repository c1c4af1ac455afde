/*
 * Creates a WithdrawalInjector on each get() by reading wallet state, driver session repository,
 * network factory, error handler, analytics tracker and top-up gateway from their providers and
 * passing them to WalletModule.provideRouter.
 */
package dark;

import com.obvaria.driver.ulysses.wallet.di.WalletModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WalletProvider implements Factory {
    private WalletModule walletModule;
    private Provider<TopUpGateway> topUpGatewayProvider;
    private Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;
    /**
     * Supplies the DriverSessionRepository passed as provideRouter's second argument.
     */
    private Provider<DriverSessionRepository> bookingRepositoryProvider;
    private Provider<NetworkFactory> networkFactoryProvider;
    private Provider<ErrorHandler4> errorHandlerProvider;
    private Provider<WalletState> walletStateProvider;

    @Override
    public Object get() {
        return createWallet();
    }

    public WithdrawalInjector createWallet() {
        // Providers are read in provideWallet's parameter order, which differs from the order the
        // fields are declared in.
        return provideWallet(this.walletModule, this.walletStateProvider.get(), this.bookingRepositoryProvider.get(), this.networkFactoryProvider.get(), this.errorHandlerProvider.get(), this.analyticsTrackerProvider.get(), this.topUpGatewayProvider.get());
    }

    public static WithdrawalInjector provideWallet(WalletModule walletModule, WalletState walletState, DriverSessionRepository bookingRepository3, NetworkFactory networkFactory, ErrorHandler4 errorHandler4, CompositeAnalyticsTracker analyticsTracker5, TopUpGateway topUpGateway) {
        // Preconditions.checkNotNull throws NullPointerException with this message if
        // provideRouter returns null, so the returned WithdrawalInjector is always non-null.
        return Preconditions.checkNotNull(walletModule.provideRouter(walletState, bookingRepository3, networkFactory, errorHandler4, analyticsTracker5, topUpGateway), "Cannot return null from a non-@Nullable @Provides method");
    }
}
