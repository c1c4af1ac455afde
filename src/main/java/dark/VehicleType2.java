package dark;

/**
 * The legacy vehicle type that VehicleTypeHelper derives from the driver's vehicle type; the
 * vehicle submission screens tell bikes from cars by it.
 */
public enum VehicleType2 {
    BIKE,
    BIRD,
    CAR,
    SGCAR,
    KILAT_BIKE
}
