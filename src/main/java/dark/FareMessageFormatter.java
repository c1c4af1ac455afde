/*
 * Produces a formatted outstanding-balance message for a booking. It returns null when the toggle
 * is off, when the booking or its balance is null, or when the balance is zero.
 */
package dark;

public final class FareMessageFormatter implements MessageFormatter {
    private final FeatureToggles fareSettings;
    private final AppResourceProvider resourceProvider;

    public FareMessageFormatter(FeatureToggles fareSettings, AppResourceProvider resourceProvider) {
        this.fareSettings = fareSettings;
        this.resourceProvider = resourceProvider;
    }

    private final boolean isFareDisplayEnabled() {
        return fareSettings.isOutstandingBalanceInfoEnabled();
    }

    @Override
    public String format(TransportBooking booking) {
        Double it;
        // For example, a balance of 12.5 is passed as CurrencyFormatter.INSTANCE.format(12.5,
        // true) into the formatted resource string. Both 0.0 and -0.0 compare equal to zero and
        // yield null.
        if (isFareDisplayEnabled() && (it = booking != null ? booking.getOutstandingBalanceAmount() : null) != null && it != 0.0d) {
            return resourceProvider.getFormattedString(2131887481, CurrencyFormatter.INSTANCE.format(it, true));
        }
        return null;
    }
}
