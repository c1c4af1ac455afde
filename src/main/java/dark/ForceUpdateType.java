/*
 * The two reasons the app can be blocked: an unsupported device or a newer version.
 */
package dark;

public enum ForceUpdateType {
    DEVICE_UNSUPPORTED,
    NEW_VERSION_AVAILABLE,
}
