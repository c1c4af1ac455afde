/*
 * Bundles a zero retry limit, an empty error-message map and the service section map. Each is
 * built once with the instance and returned unchanged by every getter.
 */
package dark;

public final class DriverFeatureProvider implements HelpDependencies {
    private final HelpLimits attemptCounter = new AttemptCounter();
    private final HelpErrorMessages currencyFormats = new CurrencyFormatMap();
    private final HelpSectionMap vehicleIcons = new VehicleIconMap();

    @Override
    public HelpErrorMessages getErrorMessages() {
        return this.currencyFormats;
    }

    @Override
    public HelpLimits getLimits() {
        return this.attemptCounter;
    }

    @Override
    public HelpSectionMap getSections() {
        return this.vehicleIcons;
    }
}
