/*
 * Supplies a Score-to-Integer map from the profile module's provideIntMapper, whereas
 * PerformanceIconResFactory uses provideIntMapperAlt. A null result throws NullPointerException.
 * Each get builds a new map from the module field.
 */
package dark;

import com.obvaria.driver.ulysses.performanceSummary.ui.performanceComponent.di.PerformanceProfileComponentModule;
import dagger.internal.Preconditions;

public final class PerformanceProfileIconMapFactory implements Factory {

    public BookingSummaryMap<Score, Integer> getIconMap() {
        return provideIconMap(module);
    }

    private PerformanceProfileComponentModule module;

    public PerformanceProfileIconMapFactory() {
    }

    public static BookingSummaryMap<Score, Integer> provideIconMap(PerformanceProfileComponentModule performanceProfileComponentModule) {
        return Preconditions.checkNotNull(performanceProfileComponentModule.provideIntMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return getIconMap();
    }
}
