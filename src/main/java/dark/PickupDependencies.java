/*
 * Extends the pickup screen's dependency set with the route API that KilatPickupComponent passes
 * to the repository as its data source.
 */
package dark;

public interface PickupDependencies extends PickupScreenComponent {
    RouteApi getDataSource();
}
