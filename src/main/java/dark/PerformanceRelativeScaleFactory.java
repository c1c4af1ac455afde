/*
 * Supplies the mapping from a score to its relative-scale text by passing a resource provider to
 * the profile module's provideTextMapper.
 */
package dark;

import com.obvaria.driver.ulysses.performanceSummary.ui.performanceComponent.di.PerformanceProfileComponentModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PerformanceRelativeScaleFactory implements Factory {

    private PerformanceProfileComponentModule module;
    private Provider<AppResourceProvider> valueProvider;

    public BookingSummaryMap<Score, CharSequence> getRelativeScaleText() {
        // Each call pulls a fresh resource provider and asks the module again.
        return provideRelativeScaleText(module, valueProvider.get());
    }

    public PerformanceRelativeScaleFactory() {
    }

    public static BookingSummaryMap<Score, CharSequence> provideRelativeScaleText(PerformanceProfileComponentModule performanceProfileComponentModule, AppResourceProvider resourceProvider) {
        // A null from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(performanceProfileComponentModule.provideTextMapper(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return getRelativeScaleText();
    }
}
