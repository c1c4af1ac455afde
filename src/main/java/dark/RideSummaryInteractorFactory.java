/*
 * Dagger factory that builds a SummaryAssembler. get delegates to createInteractor, which pulls a
 * PaymentDetailsFactory and a DisclaimerSource from providers on every call. The static
 * provideInteractor passes them to the module and rejects a null result.
 */
package dark;

import com.obvaria.driver.ulysses.summary.transport.ride.RideBookingSummaryInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RideSummaryInteractorFactory implements Factory {
    private Provider<PaymentDetailsFactory> repositoryProvider;
    private RideBookingSummaryInjector.RideBookingSummaryModule moduleInstance;
    private Provider<DisclaimerSource> routerProvider;

    @Override
    public Object get() {
        return createInteractor();
    }

    public SummaryAssembler createInteractor() {
        // The repository comes first and the router second, matching the module's parameter order.
        return provideInteractor(moduleInstance, repositoryProvider.get(), routerProvider.get());
    }

    public static SummaryAssembler provideInteractor(RideBookingSummaryInjector.RideBookingSummaryModule module, PaymentDetailsFactory repository, DisclaimerSource router) {
        // A null assembler from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideSummaryAssembler(repository, router), "Cannot return null from a non-@Nullable @Provides method");
    }
}
