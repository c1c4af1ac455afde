/*
 * Factory for WithdrawalGateway: createGateway reads the network and error mapper providers and
 * passes them, with the module, to provideGateway.
 */
package dark;

import com.obvaria.driver.ulysses.withdrawal.di.WithdrawModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WithdrawalGatewayFactory implements Factory {
    private Provider<NetworkFactory> networkProvider;
    private WithdrawModule module;
    private Provider<ErrorHandler4> errorMapperProvider;

    @Override
    public Object get() {
        return createGateway();
    }

    public final WithdrawalGateway createGateway() {
        return provideGateway(this.module, this.networkProvider.get(), this.errorMapperProvider.get());
    }

    /**
     * Static entry that WithdrawalComponent calls directly; a null from provideWithdrawRepository
     * becomes a NullPointerException with this message.
     */
    public static final WithdrawalGateway provideGateway(WithdrawModule module, NetworkFactory network, ErrorHandler4 errorMapper) {
        return Preconditions.checkNotNull(module.provideWithdrawRepository(network, errorMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
