/*
 * Channel a notification arrived through; its name appears in analytics and error logs.
 */
package dark;

public enum NotificationSource {
    PUBNUB,
    FCM
}
