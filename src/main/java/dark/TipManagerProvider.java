/*
 * Dagger-style factory that builds the tip submitter. Each get pulls the tip use case, crash
 * reporter and clock from their providers and passes them to the module's
 * provideNotificationRepository. The resulting submitter is the one the notification dispatcher
 * calls for tip messages. A null result throws.
 */
package dark;

import com.obvaria.driver.ulysses.wallet.pushNotification.di.WalletNotificationModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TipManagerProvider implements Factory {
    private final Provider<CrashReporter> errorHandlerProvider;
    /**
     * Supplies the Clock passed as the last module argument.
     */
    private final Provider<Clock> analyticsProvider;
    private final WalletNotificationModule module;
    private final Provider<TipUseCase> repositoryProvider;

    public TipManagerProvider(WalletNotificationModule module2, Provider<TipUseCase> repositoryProvider2, Provider<CrashReporter> errorHandlerProvider2, Provider<Clock> analyticsProvider2) {
        this.module = module2;
        this.repositoryProvider = repositoryProvider2;
        this.errorHandlerProvider = errorHandlerProvider2;
        this.analyticsProvider = analyticsProvider2;
    }

    @Override
    public Object get() {
        return getTipManager();
    }

    public TipSubmitter getTipManager() {
        // Arguments are fetched in the order use case, crash reporter, clock, matching the module
        // method's parameters.
        return provideTipManager(this.module, this.repositoryProvider.get(), this.errorHandlerProvider.get(), this.analyticsProvider.get());
    }

    public static TipManagerProvider create(WalletNotificationModule module2, Provider<TipUseCase> repositoryProvider2, Provider<CrashReporter> errorHandlerProvider2, Provider<Clock> analyticsProvider2) {
        return new TipManagerProvider(module2, repositoryProvider2, errorHandlerProvider2, analyticsProvider2);
    }

    public static TipSubmitter provideTipManager(WalletNotificationModule instance, TipUseCase repository, CrashReporter errorHandler, Clock analytics) {
        return Preconditions.checkNotNull(instance.provideNotificationRepository(repository, errorHandler, analytics), "Cannot return null from a non-@Nullable @Provides method");
    }
}
