/*
 * Supplies the module's composite analytics tracker to a Dagger graph, with get delegating to
 * provide and then to the static provideTracker.
 */
package dark;

import dagger.internal.Preconditions;
import com.obvaria.driver.common.tracker.TrackerModule;

public final class TrackerProvider implements Factory {
    private final TrackerModule module;

    @Override
    public Object get() {
        return provide();
    }

    public TrackerProvider(TrackerModule module) {
        this.module = module;
    }

    public CompositeAnalyticsTracker provide() {
        return provideTracker(this.module);
    }

    public static TrackerProvider create(TrackerModule module) {
        return new TrackerProvider(module);
    }

    public static CompositeAnalyticsTracker provideTracker(TrackerModule module) {
        // Asks the module again on each call, with no caching. checkNotNull throws a
        // NullPointerException carrying this message when the module returns null.
        return Preconditions.checkNotNull(module.getTracker(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
