package dark;

/**
 * Result of a permission check. DISABLED is a permission denied for good, which only the app's
 * settings can grant.
 */
public enum PermissionStatus {
    DENIED,
    DISABLED,
    GRANTED;

}
