/*
 * Adds the trip advice preferences and arrivals API that RidePickupComponent also reads.
 */
package dark;

public interface RidePickupDependencies extends PickupScreenComponent {

    TripAdvicePrefs getTripAdvicePrefs();

    ArrivalsApi getArrivalsApi();
}
