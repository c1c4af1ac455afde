/*
 * Supplies the texts and resource ids for the vehicle screens. It picks car or bike wording on
 * each call from the legacy vehicle type that vehicleTypeHelper reports. Methods returning String
 * resolve the chosen id through resourceProvider at once, while those returning int hand the raw
 * id to the caller to resolve. The three status methods switch on SubmissionStatus2 and map only
 * PENDING and REJECTED, returning an empty string or -1 for anything else.
 */
package dark;

public final class VehicleResourcesImpl implements VehicleResources {
    /**
     * Turns numeric string ids into text; only the String-returning methods use it.
     */
    private final AppResourceProvider resourceProvider;
    /**
     * Read again on every getVehicleType call with no caching, so the car or bike choice follows
     * the helper's current value.
     */
    private final VehicleTypeHelper vehicleTypeHelper;

    public VehicleResourcesImpl(AppResourceProvider resourceProvider, VehicleTypeHelper vehicleTypeHelper) {
        this.resourceProvider = resourceProvider;
        this.vehicleTypeHelper = vehicleTypeHelper;
    }

    /**
     * PENDING gives one fixed label, REJECTED also depends on vehicle kind, and any other status
     * yields an empty string. A null status throws NullPointerException from the enum switch.
     */
    @Override
    public String getStatusLabel(SubmissionStatus2 status) {
        switch (status) {
            case PENDING:
                return this.resourceProvider.getString(2131888728);
            case REJECTED:
                return getVehicleType() == VehicleKind.CAR ? this.resourceProvider.getString(2131888732) : this.resourceProvider.getString(2131888731);
            default:
                return "";
        }
    }

    /**
     * Gives a drawable for PENDING or REJECTED and -1 otherwise, so a caller has to test for -1
     * before using the value as a resource id.
     */
    @Override
    public int getStatusIconRes(SubmissionStatus2 status) {
        switch (status) {
            case PENDING:
                return com.obvaria.driver.car.R.drawable.ic_pending_verification;
            case REJECTED:
                return com.obvaria.driver.car.R.drawable.ic_rejected;
            default:
                return -1;
        }
    }

    /**
     * Same status mapping as getStatusIconRes but for colour ids, again with -1 for every other
     * status and NullPointerException on null.
     */
    @Override
    public int getStatusColorRes(SubmissionStatus2 status) {
        switch (status) {
            case PENDING:
                return 2131100417;
            case REJECTED:
                return 2131100418;
            default:
                return -1;
        }
    }

    /**
     * Goes through getVehicleType, so an SGCAR legacy type also gets the car icon.
     */
    @Override
    public int getEditVehicleIconRes() {
        return getVehicleType() == VehicleKind.CAR ? com.obvaria.driver.car.R.drawable.ic_edit_vehicle_car
                : com.obvaria.driver.car.R.drawable.ic_edit_vehicle_bike;
    }

    /**
     * This and the int getters below return an unresolved id, picking the first for car and the
     * second for bike; the caller resolves it.
     */
    @Override
    public int getEmptyStateTitleRes() {
        return getVehicleType() == VehicleKind.CAR ? 2131888027 : 2131888026;
    }

    @Override
    public int getEmptyStateMessageRes() {
        return getVehicleType() == VehicleKind.CAR ? 2131888025 : 2131888024;
    }

    @Override
    public int getErrorStateTitleRes() {
        return getVehicleType() == VehicleKind.CAR ? 2131887976 : 2131887975;
    }

    @Override
    public int getErrorStateMessageRes() {
        return getVehicleType() == VehicleKind.CAR ? 2131887974 : 2131887973;
    }

    @Override
    public int getSetDefaultTitleRes() {
        return getVehicleType() == VehicleKind.CAR ? 2131887858 : 2131887857;
    }

    @Override
    public int getSetDefaultMessageRes() {
        return getVehicleType() == VehicleKind.CAR ? 2131887856 : 2131887855;
    }

    /**
     * The String getters from here on resolve the chosen id at once, and each one calls
     * getVehicleType again.
     */
    @Override
    public String getAddVehicleTitle() {
        return getVehicleType() == VehicleKind.CAR ? this.resourceProvider.getString(2131887541) : this.resourceProvider.getString(2131887542);
    }

    @Override
    public String getActiveVehicleLabel() {
        return getVehicleType() == VehicleKind.CAR ? this.resourceProvider.getString(2131886426) : this.resourceProvider.getString(2131886425);
    }

    @Override
    public String getDefaultVehicleLabel() {
        return getVehicleType() == VehicleKind.CAR ? this.resourceProvider.getString(2131888734) : this.resourceProvider.getString(2131888733);
    }

    @Override
    public int getChangeVehicleTitleRes() {
        return getVehicleType() == VehicleKind.CAR ? 2131887889 : 2131887888;
    }

    @Override
    public int getChangeVehicleMessageRes() {
        return getVehicleType() == VehicleKind.CAR ? 2131887887 : 2131887886;
    }

    @Override
    public int getSelectVehicleTitleRes() {
        return getVehicleType() == VehicleKind.CAR ? 2131887862 : 2131887861;
    }

    @Override
    public int getSelectVehicleMessageRes() {
        return getVehicleType() == VehicleKind.CAR ? 2131887860 : 2131887859;
    }

    @Override
    public int getPendingVehicleTitleRes() {
        return getVehicleType() == VehicleKind.CAR ? 2131887955 : 2131887954;
    }

    @Override
    public int getPendingVehicleMessageRes() {
        return getVehicleType() == VehicleKind.CAR ? 2131887953 : 2131887952;
    }

    /**
     * Same text for car and bike, so no vehicle-kind check is made.
     */
    @Override
    public String getColorLabel() {
        return this.resourceProvider.getString(2131886940);
    }

    @Override
    public String getColorHint() {
        return getVehicleType() == VehicleKind.CAR ? this.resourceProvider.getString(2131886939) : this.resourceProvider.getString(2131886938);
    }

    /**
     * Notice text shared by both kinds, resolved without a kind check.
     */
    @Override
    public String getVehicleNotice() {
        return this.resourceProvider.getString(2131888755);
    }

    @Override
    public String getMakeLabel() {
        return getVehicleType() == VehicleKind.CAR ? this.resourceProvider.getString(2131886942) : this.resourceProvider.getString(2131886941);
    }

    @Override
    public String getCapacityLabel() {
        return getVehicleType() == VehicleKind.CAR ? this.resourceProvider.getString(2131886935) : this.resourceProvider.getString(2131886934);
    }

    @Override
    public String getPlateNumberHint() {
        return getVehicleType() == VehicleKind.CAR ? this.resourceProvider.getString(2131886948) : this.resourceProvider.getString(2131886947);
    }

    @Override
    public String getModelLabel() {
        return getVehicleType() == VehicleKind.CAR ? this.resourceProvider.getString(2131886944) : this.resourceProvider.getString(2131886943);
    }

    /**
     * The success title varies by kind, while the success message below is shared.
     */
    @Override
    public String getSubmissionSuccessTitle() {
        return getVehicleType() == VehicleKind.CAR ? this.resourceProvider.getString(2131888754) : this.resourceProvider.getString(2131888753);
    }

    @Override
    public String getSubmissionSuccessMessage() {
        return this.resourceProvider.getString(2131888752);
    }

    @Override
    public String getSubmissionFailureTitle() {
        return getVehicleType() == VehicleKind.CAR ? this.resourceProvider.getString(2131888750) : this.resourceProvider.getString(2131888749);
    }

    /**
     * Failure message is shared by both kinds; only the title above varies.
     */
    @Override
    public String getSubmissionFailureMessage() {
        return this.resourceProvider.getString(2131888748);
    }

    @Override
    public String getPlateNumberLabel() {
        return getVehicleType() == VehicleKind.CAR ? this.resourceProvider.getString(2131886946) : this.resourceProvider.getString(2131886945);
    }

    @Override
    public String getCapacityHint() {
        return getVehicleType() == VehicleKind.CAR ? this.resourceProvider.getString(2131886937) : this.resourceProvider.getString(2131886936);
    }

    /**
     * Title and message for the exit dialog each check the kind separately, one getVehicleType
     * call apiece.
     */
    @Override
    public String getExitDialogTitle() {
        return getVehicleType() == VehicleKind.CAR ? this.resourceProvider.getString(2131888744) : this.resourceProvider.getString(2131888743);
    }

    @Override
    public String getExitDialogMessage() {
        return getVehicleType() == VehicleKind.CAR ? this.resourceProvider.getString(2131888742) : this.resourceProvider.getString(2131888741);
    }

    // CAR and SGCAR count as car, every other legacy type as bike.
    private final VehicleKind getVehicleType() {
        // Worked cases: SGCAR passes the first test, fails the second and falls through to CAR; a
        // null or any other legacy type passes both tests and gives BIKE. The helper is asked
        // twice whenever the first test passes.
        if (this.vehicleTypeHelper.getLegacyVehicleType() != LegacyVehicleType.CAR && this.vehicleTypeHelper.getLegacyVehicleType() != LegacyVehicleType.SGCAR) {
            return VehicleKind.BIKE;
        }
        return VehicleKind.CAR;
    }
}
