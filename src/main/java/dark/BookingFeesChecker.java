/*
 * Decides whether a service type appears in the provider's list, and passes fee formatting for a
 * transport booking straight to the formatter.
 */
package dark;

public final class BookingFeesChecker implements ServiceTypeFilter {
    private final BookingFeesServiceTypeProvider serviceTypeProvider;
    private final MessageFormatter feeFormatter;

    public BookingFeesChecker(BookingFeesServiceTypeProvider serviceTypeProvider,
                              MessageFormatter feeFormatter) {
        this.serviceTypeProvider = serviceTypeProvider;
        this.feeFormatter = feeFormatter;
    }

    public String formatFee(TransportBooking booking) {
        return feeFormatter.format(booking);
    }

    @Override
    public boolean isServiceTypeEnabled(int serviceType) {
        boolean enabled;
        // The list is fetched anew on each call, so an empty list disables every type.
        if (serviceTypeProvider.getServiceTypes().contains(serviceType)) {
            enabled = true;
        } else {
            enabled = false;
        }

        return enabled;
    }
}
