/*
 * Names two vehicle kinds, bike and car, as enum constants.
 */
package dark;

public enum VehicleKind {
   BIKE,
   CAR;
}
