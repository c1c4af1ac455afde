package dark;

/** Where a sign-in analytics event comes from: the app's own auth or the GO-ID flow. */
public enum AnalyticsSource {
    AUTH,
    GO_ID
}
