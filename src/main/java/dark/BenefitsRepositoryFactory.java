/*
 * Builds a ScanMyQRFeature for Dagger: get pulls one value from each of the four providers and
 * passes them, with the module, to the module's provideScanMyQRFeature, rejecting a null result.
 */
package dark;

import com.obvaria.driver.benefits.di.BenefitsModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BenefitsRepositoryFactory implements Factory {
    private BenefitsModule module;

    private Provider<BenefitsApi.BenefitsConfig> clientProvider;

    private Provider<PinFeature> sessionProvider;

    private Provider<ScanMyQRAnalytics> storeProvider;

    private Provider<BenefitsApi.BenefitsEnvironment> configProvider;

    @Override
    public Object get() {
        return createBenefits();
    }

    /**
     * Each call asks every provider again, so whether the inputs are shared or fresh depends on
     * the providers' own scoping.
     */
    public ScanMyQRFeature createBenefits() {
        return provideBenefits(
                module,
                clientProvider.get(),
                sessionProvider.get(),
                storeProvider.get(),
                configProvider.get()
        );
    }

    public static ScanMyQRFeature provideBenefits(
            BenefitsModule module,
            BenefitsApi.BenefitsConfig client,
            PinFeature session,
            ScanMyQRAnalytics store,
            BenefitsApi.BenefitsEnvironment configProvider
    ) {
        // checkNotNull throws a NullPointerException carrying this message if the module returns
        // null.
        return Preconditions.checkNotNull(
                module.provideScanMyQRFeature(client, session, store, configProvider),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
