/*
 * Supplies a TaxiDisassociationCardPresenter on demand by pulling a use case, a resource provider
 * and an analytics tracker from their providers and handing them to the module's
 * provideCardPresenter. The static create only stores the module and the three providers, so
 * nothing is resolved until get runs. The static provide method can also be called directly with
 * ready instances. It is the one place the module is called, and a null result from the module is
 * turned into an exception rather than passed on.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.taxiassociation.di.TaxiDisassociationCardModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class TaxiAssociationPresenterProvider implements Factory {
    private final TaxiDisassociationCardModule module;

    private final Provider<TaxiAssociationUseCase> useCaseProvider;

    private final Provider<AppResourceProvider> resourceProviderProvider;

    private final Provider<DriverAnalyticsTracker> analyticsProvider;

    public TaxiAssociationPresenterProvider(
            TaxiDisassociationCardModule module,
            Provider<TaxiAssociationUseCase> useCaseProvider,
            Provider<AppResourceProvider> resourceProviderProvider,
            Provider<DriverAnalyticsTracker> analyticsProvider
    ) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public TaxiDisassociationCardPresenter get() {
        return provideTaxiAssociationPresenter(
                module,
                useCaseProvider.get(),
                resourceProviderProvider.get(),
                analyticsProvider.get()
        );
    }

    public static TaxiAssociationPresenterProvider create(
            TaxiDisassociationCardModule module,
            Provider<TaxiAssociationUseCase> useCaseProvider,
            Provider<AppResourceProvider> resourceProviderProvider,
            Provider<DriverAnalyticsTracker> analyticsProvider
    ) {
        return new TaxiAssociationPresenterProvider(
                module,
                useCaseProvider,
                resourceProviderProvider,
                analyticsProvider
        );
    }

    public static TaxiDisassociationCardPresenter provideTaxiAssociationPresenter(
            TaxiDisassociationCardModule module,
            TaxiAssociationUseCase useCase,
            AppResourceProvider resourceProvider,
            DriverAnalyticsTracker analytics
    ) {
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // so callers never receive a null presenter.
        return Preconditions.checkNotNull(
                module.provideCardPresenter(
                        useCase,
                        resourceProvider,
                        analytics
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

}
