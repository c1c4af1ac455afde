/*
 * Supplies an AnalyticsEventSender for dependency injection. get resolves a Context and an
 * AnalyticsTracker4 from their providers and passes both to AppModule's provider method, which
 * builds the sender. The static helper then checks the result, and a null sender becomes a
 * NullPointerException instead of reaching the caller.
 */
package dark;

import android.content.Context;

import com.obvaria.conversations.di.conversations.AppModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsHandlerFactory implements Factory<AnalyticsEventSender> {
    private final Provider<AnalyticsTracker4> analyticsTrackerProvider;
    private final Provider<Context> contextProvider;

    public AnalyticsHandlerFactory(Provider<Context> contextProvider2, Provider<AnalyticsTracker4> analyticsTrackerProvider2) {
        this.contextProvider = contextProvider2;
        this.analyticsTrackerProvider = analyticsTrackerProvider2;
    }

    @Override
    public AnalyticsEventSender get() {
        // Both providers are queried again on every get call, so whether the sender shares a
        // Context or tracker with other callers depends on how those providers are scoped.
        return provideAnalyticsHandler(this.contextProvider.get(), this.analyticsTrackerProvider.get());
    }

    public static AnalyticsHandlerFactory create(Provider<Context> contextProvider2, Provider<AnalyticsTracker4> analyticsTrackerProvider2) {
        return new AnalyticsHandlerFactory(contextProvider2, analyticsTrackerProvider2);
    }

    public static AnalyticsEventSender provideAnalyticsHandler(Context context, AnalyticsTracker4 analyticsTracker) {
        // Preconditions.checkNotNull returns its argument unchanged when it is non-null and throws
        // NullPointerException with this message otherwise.
        return Preconditions.checkNotNull(AppModule.provideAnalyticsHandler(context, analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
