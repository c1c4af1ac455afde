/*
 * Kinds of navigation card, covering location and network errors, a generic card and a
 * navigate-via card.
 */
package dark;

public enum NavigationCardType {
    LOCATION_ERROR_CARD,
    NETWORK_FAILURE_CARD,
    GENERIC_NAVIGATION_CARD,
    NAVIGATE_VIA_MAKE_CARD,
}
