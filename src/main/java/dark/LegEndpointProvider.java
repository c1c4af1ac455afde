/*
 * Exposes a RouteApi alongside what PickupScreenComponent already provides.
 */
package dark;

public interface LegEndpointProvider extends PickupScreenComponent {
    RouteApi getEndpoint();
}
