/*
 * Drop-off component contract that also exposes a RouteApi.
 */
package dark;

public interface DropOffScreen extends DropOffComponent {
    RouteApi getRouteApi();
}
