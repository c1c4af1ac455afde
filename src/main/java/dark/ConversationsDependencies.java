package dark;

import android.content.Context;
import retrofit2.Retrofit;

/**
 * What the app hands the chat library when the repository is first set up: the context, the app's
 * id and push token, its authenticated Retrofit client, a logger, an analytics tracker, the chat
 * service switches and the group-booking chat config.
 */
public final class ConversationsDependencies {
    private final Context context;
    private final String appId;
    private final String appVersion;
    private final Retrofit appContext;
    private final AppLogger.Logger2 logger;
    private final AnalyticsTracker4 analyticsTracker;
    private final ConversationsConfig channelFilter;
    private final ConversationsGroupBookingConfig groupBookingConfig;

    public ConversationsDependencies(Context context, String appId, String appVersion, Retrofit appContext,
            AppLogger.Logger2 logger, AnalyticsTracker4 analyticsTracker, ConversationsConfig channelFilter,
            ConversationsGroupBookingConfig groupBookingConfig) {
        this.context = context;
        this.appId = appId;
        this.appVersion = appVersion;
        this.appContext = appContext;
        this.logger = logger;
        this.analyticsTracker = analyticsTracker;
        this.channelFilter = channelFilter;
        this.groupBookingConfig = groupBookingConfig;
    }

    public Context context() {
        return context;
    }

    public String appId() {
        return appId;
    }

    public String appVersion() {
        return appVersion;
    }

    public Retrofit appContext() {
        return appContext;
    }

    public AppLogger.Logger2 logger() {
        return logger;
    }

    public AnalyticsTracker4 analyticsTracker() {
        return analyticsTracker;
    }

    public ConversationsConfig channelFilter() {
        return channelFilter;
    }

    public ConversationsGroupBookingConfig groupBookingConfig() {
        return groupBookingConfig;
    }
}
