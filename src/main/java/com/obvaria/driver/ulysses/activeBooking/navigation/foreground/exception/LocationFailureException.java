/*
 * A final NavigationException subtype with no members, distinguished by type alone.
 */
package com.obvaria.driver.ulysses.activeBooking.navigation.foreground.exception;

public final class LocationFailureException extends NavigationException {
}
