/*
 * Parent component contract that adds RouteApi, the repository's data source, to DropOffComponent.
 */
package dark;


public interface KilatDropOffComponent extends DropOffComponent {
    RouteApi getDataSource();
}
