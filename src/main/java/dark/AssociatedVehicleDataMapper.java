/*
 * Copies make, model, plate number and capacity, in that order, from an AssociatedVehicleData2
 * into a new AssociatedVehicle.
 */
package dark;

public final class AssociatedVehicleDataMapper {
    public static final AssociatedVehicle toAssociatedVehicle(AssociatedVehicleData2 associatedVehicleData) {
        return new AssociatedVehicle(associatedVehicleData.getMake(), associatedVehicleData.getModel(), associatedVehicleData.getPlateNumber(), associatedVehicleData.getCapacity());
    }
}
