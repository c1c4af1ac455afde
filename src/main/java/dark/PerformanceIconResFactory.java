/*
 * Supplies a Score-to-Integer map from the profile module's provideIntMapperAlt and throws
 * NullPointerException if the module returns null. get and getIconRes read the module field and
 * build a new map on each call.
 */
package dark;

import com.obvaria.driver.ulysses.performanceSummary.ui.performanceComponent.di.PerformanceProfileComponentModule;
import dagger.internal.Preconditions;

public final class PerformanceIconResFactory implements Factory {

    public BookingSummaryMap<Score, Integer> getIconRes() {
        return provideIconRes(module);
    }

    private PerformanceProfileComponentModule module;

    public PerformanceIconResFactory() {
    }

    public static BookingSummaryMap<Score, Integer> provideIconRes(PerformanceProfileComponentModule performanceProfileComponentModule) {
        return Preconditions.checkNotNull(performanceProfileComponentModule.provideIntMapperAlt(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return getIconRes();
    }
}
