/*
 * Presents an SosConfig through the DriverSessionState interface; each method reads one config
 * value on every call, and nothing is cached.
 */
package dark;

public final class EmergencyStateAdapter implements DriverSessionState {

    private final SosConfig config;

    public EmergencyStateAdapter(SosConfig config) {

        this.config = config;
    }

    @Override
    public boolean isOnTrip() {
        SosConfig sosConfig = this.config;
        // True only when SOS is enabled and the SOS number is non-empty; with SOS disabled, the
        // short-circuit && never reads the number.
        return sosConfig.isSosEnabled() && sosConfig.getSosNumber().length() > 0;
    }

    @Override
    public boolean isPaused() {
        return this.config.isPromptEnabled();
    }

    @Override
    public boolean isAvailable() {
        return this.config.isPromptV2Enabled();
    }

    /**
     * getVehicleId returns the SOS number, and the next three getters return the prompt title,
     * description and button text in that order.
     */
    @Override
    public String getVehicleId() {
        return this.config.getSosNumber();
    }

    @Override
    public String getDriverId() {
        return this.config.getPromptTitle();
    }

    @Override
    public String getTripId() {
        return this.config.getPromptDescription();
    }

    @Override
    public String getOrderNumber() {
        return this.config.getPromptButtonText();
    }
}
