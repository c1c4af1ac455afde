/*
 * Names the edit-vehicle flow variant; its name is sent as an analytics attribute.
 */
package dark;

public enum EditVehicleFlow {
    EDIT_VEHICLE_V1,
    EDIT_VEHICLE_V2
}
