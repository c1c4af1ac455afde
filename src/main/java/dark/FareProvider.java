/*
 * Abstract source of a fare, as a BookingBase, for an origin and a destination.
 */
package dark;

public abstract class FareProvider {
    public abstract BookingBase getFare(String origin, String destination);
}
