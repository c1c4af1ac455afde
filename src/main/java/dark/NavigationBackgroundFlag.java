/*
 * Exposes one boolean flag for allowing navigation in the background.
 */
package dark;

public interface NavigationBackgroundFlag {

    boolean isNavigationInBackgroundEnabled();
}
