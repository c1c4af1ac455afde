/*
 * Receives a route's ETA in whole minutes, or the failure that stopped routing.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.navigation.foreground.exception.NavigationException;

public interface NavigationCallback {

    void onEtaReady(long etaMinutes);

    void onError(NavigationException exception);
}
