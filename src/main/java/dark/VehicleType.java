/*
 * Vehicle categories, split into two-wheeled and four-wheeled.
 */
package dark;

public enum VehicleType {

	TWO_WHEELER,
	FOUR_WHEELER
}
