/*
 * Supplies IncentiveFlags to the incentives injection graph. The incentives module builds the
 * instance from a schemes fragment and FeatureToggles. Each request runs through get, getFlags and
 * provideFlags in turn, and provideFlags turns a null from the module into a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.incentives.di.IncentivesInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Unscoped factory. Each get reads the current IncentivesSchemesFragment and FeatureToggles and asks the module
 * again for an IncentiveFlags.
 */
public final class IncentivesFlagsFactory implements Factory {
    private final IncentivesInjector.IncentivesModule module;
    private final Provider<IncentivesSchemesFragment> dataProvider;
    private final Provider<FeatureToggles> flagsProvider;

    @Override
    public Object get() {
        return this.getFlags();
    }

    public IncentivesFlagsFactory(IncentivesInjector.IncentivesModule incentivesModule, Provider<IncentivesSchemesFragment> dataProvider, Provider<FeatureToggles> featureToggles) {
        this.module = incentivesModule;
        this.dataProvider = dataProvider;
        this.flagsProvider = featureToggles;
    }

    public IncentiveFlags getFlags() {
        return provideFlags(this.module, this.dataProvider.get(), this.flagsProvider.get());
    }

    /**
     * Only stores the module and providers; nothing is resolved until get is called.
     */
    public static IncentivesFlagsFactory create(IncentivesInjector.IncentivesModule incentivesModule, Provider<IncentivesSchemesFragment> dataProvider, Provider<FeatureToggles> featureToggles) {
        return new IncentivesFlagsFactory(incentivesModule, dataProvider, featureToggles);
    }

    /**
     * Can be called with already-resolved objects, skipping the providers.
     */
    public static IncentiveFlags provideFlags(IncentivesInjector.IncentivesModule incentivesModule, IncentivesSchemesFragment listClick, FeatureToggles featureToggles) {
        return Preconditions.checkNotNull(incentivesModule.provideFlags(listClick, featureToggles), "Cannot return null from a non-@Nullable @Provides method");
    }
}
