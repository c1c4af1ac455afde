package dark;

/** The error cards that the navigation screen can show; each is reported when it is shown. */
public enum NavigationErrorType {
    LOCATION_ERROR_CARD,
    NETWORK_FAILURE_CARD,
    GENERIC_NAVIGATION_CARD,
    NAVIGATE_VIA_MAKE_CARD
}
