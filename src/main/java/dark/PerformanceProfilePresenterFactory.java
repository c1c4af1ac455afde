/*
 * Builds the profile presenter by passing the module four inputs: the data-side presenter, the
 * icon mapping, the relative-scale text mapping and an input-type provider.
 */
package dark;

import com.obvaria.driver.ulysses.performanceSummary.ui.performanceComponent.di.PerformanceProfileComponentModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PerformanceProfilePresenterFactory implements Factory {

    private Provider<PerformanceDetailPresenter> dataProvider;
    private Provider<BookingSummaryMap<Score, Integer>> iconProvider;
    private Provider<BookingSummaryMap<Score, CharSequence>> relativeScaleProvider;
    private Provider<InputTypeProvider> titleProvider;
    private PerformanceProfileComponentModule module;

    public PerformanceProfilePresenter getPresenter() {
        // Each call takes one value from each of the four providers, in argument order, and calls
        // the module again.
        return providePresenter(module, dataProvider.get(), iconProvider.get(), relativeScaleProvider.get(), titleProvider.get());
    }

    public PerformanceProfilePresenterFactory() {
    }

    public static PerformanceProfilePresenter providePresenter(PerformanceProfileComponentModule performanceProfileComponentModule, PerformanceDetailPresenter performanceDetailPresenter, BookingSummaryMap<Score, Integer> iconProvider, BookingSummaryMap<Score, CharSequence> relativeScaleProvider, InputTypeProvider inputTypeProvider) {
        // A null result from the module fails right away with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(performanceProfileComponentModule.provideProfileViewModel(performanceDetailPresenter, iconProvider, relativeScaleProvider, inputTypeProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return getPresenter();
    }
}
