/*
 * Six vehicle categories, with no data or behaviour attached.
 */
package dark;

public enum VehicleCategory {
    CAR,
    BIKE,
    SHOPPING,
    COURIER,
    KILAT,
    GO_BOX
}
