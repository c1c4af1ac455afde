/*
 * Supplies the texts and resource ids that the vehicle screens show. Methods returning String give
 * text that is already resolved, while the int methods give resource ids for the caller to
 * resolve. The three status methods take a SubmissionStatus2 to pick a label, an icon or a color.
 */
package dark;

public interface VehicleResources {
    String getAddVehicleTitle();

    int getPendingVehicleMessageRes();

    String getVehicleNotice();

    String getSubmissionSuccessMessage();

    int getErrorStateTitleRes();

    String getSubmissionSuccessTitle();

    String getModelLabel();

    String getPlateNumberLabel();

    int getEmptyStateTitleRes();

    /**
     * VehicleResourcesImpl returns -1 here for any status other than PENDING or REJECTED.
     */
    int getStatusIconRes(SubmissionStatus2 status);

    int getSelectVehicleTitleRes();

    String getPlateNumberHint();

    String getSubmissionFailureTitle();

    String getSubmissionFailureMessage();

    int getChangeVehicleMessageRes();

    int getEditVehicleIconRes();

    int getPendingVehicleTitleRes();

    int getSetDefaultTitleRes();

    String getCapacityHint();

    String getExitDialogTitle();

    int getChangeVehicleTitleRes();

    String getColorLabel();

    String getCapacityLabel();

    String getColorHint();

    int getEmptyStateMessageRes();

    int getStatusColorRes(SubmissionStatus2 status);

    String getActiveVehicleLabel();

    String getStatusLabel(SubmissionStatus2 status);

    String getExitDialogMessage();

    String getDefaultVehicleLabel();

    String getMakeLabel();

    int getSetDefaultMessageRes();

    int getErrorStateMessageRes();

    int getSelectVehicleMessageRes();
}
