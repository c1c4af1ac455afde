/*
 * Base for ApiCallFactory implementations that hold a location listener and a navigation
 * controller, and lets subclasses release both through one call.
 */
package dark;

public abstract class CompositeResourceBase implements ApiCallFactory {
    private final NavigationLocationListener locationListener;
    private final NavigationController navigationController;

    public CompositeResourceBase(NavigationLocationListener navigationLocationListener, NavigationController navigationController) {
        this.locationListener = navigationLocationListener;
        this.navigationController = navigationController;
    }

    /**
     * Clears the location listener before stopping navigation.
     */
    protected final void releaseResources() {
        this.locationListener.onClear();
        this.navigationController.stopNavigation();
    }
}
