package dark;

/**
 * Result of checkPermissionState. Any state that is not granted is reported as DENIED.
 */
public enum PermissionStatus {
    DENIED,
    GRANTED;

}
