/*
 * Supplies IncentiveFlags for the demo incentives screen by handing the summary fragment and the
 * feature toggles to IncentivesDemoModule.providePresenter.
 */
package dark;

import com.obvaria.driver.ulysses.incentives.di.IncentivesDemoInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IncentivesDemoFlagsFactory
implements Factory {
    private IncentivesDemoInjector.IncentivesDemoModule module;
    private Provider<FeatureToggles> featureTogglesProvider;
    private Provider<IncentivesSummaryFragment> presenterProvider;

    @Override
    public Object get() {
        return this.getPresenter();
    }

    /**
     * Each call pulls the fragment and toggles from their providers and keeps no result, so the
     * module is asked again every time.
     */
    public IncentiveFlags getPresenter() {
        return IncentivesDemoFlagsFactory.providePresenter(this.module, this.presenterProvider.get(), this.featureTogglesProvider.get());
    }

    public static IncentiveFlags providePresenter(IncentivesDemoInjector.IncentivesDemoModule incentivesDemoModule, IncentivesSummaryFragment view, FeatureToggles dependencies) {
        return Preconditions.checkNotNull(incentivesDemoModule.providePresenter(view, dependencies), "Cannot return null from a non-@Nullable @Provides method");
    }
}
