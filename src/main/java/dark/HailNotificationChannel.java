/*
 * Source labels whose names are sent with hail dialog analytics events.
 */
package dark;

public enum HailNotificationChannel {
    NOTIFICATION,
    API
}
