package dark;

/** Where a runtime permission stands: granted, denied once, or denied for good. */
public enum PermissionStatus2 {
    GRANTED,
    DENIED,
    DISABLED
}
