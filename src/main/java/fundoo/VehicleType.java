package fundoo;

/** The signed-in driver's vehicle, as the older booking screens tell a bike booking from others. */
public enum VehicleType {
  BIKE, CAR;

  /** The profile's vehicle type: "bike" is a bike, any other a car. */
  public static VehicleType of(String profileVehicleType) {
    return "bike".equalsIgnoreCase(profileVehicleType) ? BIKE : CAR;
  }
}
