package dark;

/** Which trackers an analytics event goes to: all of them, or CleverTap's alone. */
public enum AnalyticsCallback {
    ALL,
    CLEVERTAP
}
