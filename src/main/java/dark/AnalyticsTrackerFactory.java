/*
 * Supplies the CleverTapAPI client by calling the module's provideAnalyticsClient with a Context
 * from contextProvider. The call goes through the static providesTracker and its null check.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.AnalyticsModule;
import com.clevertap.android.sdk.CleverTapAPI;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory {
    private final AnalyticsModule module;
    private final Provider<Context> contextProvider;

    public AnalyticsTrackerFactory(final AnalyticsModule module, final Provider<Context> contextProvider) {

        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return provideTracker();
    }

    public CleverTapAPI provideTracker() {
        // The Context is fetched and the module asked again on every call, because this factory
        // keeps no client instance between calls.
        return providesTracker(module, contextProvider.get());
    }

    public static AnalyticsTrackerFactory create(final AnalyticsModule module,
            final Provider<Context> contextProvider) {
        return new AnalyticsTrackerFactory(module, contextProvider);
    }

    public static CleverTapAPI providesTracker(final AnalyticsModule instance, final Context context) {
        // A null client throws a NullPointerException here.
        return Preconditions.checkNotNull(instance.provideAnalyticsClient(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
