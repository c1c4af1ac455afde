/*
 * An immutable payload describing a shown booking, with each field set once by the constructor and
 * read directly.
 */
package dark;

/**
 * Posted when a booking's details are shown to the driver.
 */
public class BookingDetailsEvent extends EventPayload {
    public final String participantUuid;
    /**
     * Held as a String, whereas BookingDetails3 takes its serviceType as an Integer.
     */
    public final String serviceType;
    public final String orderNumber;
    /**
     * Boxed, so autoBid may be null as well as true or false, unlike the primitive instant and
     * dynamicSurgeEnabled flags.
     */
    public final Boolean autoBid;
    public final boolean instant;
    public final String experimentGroup;
    public final boolean dynamicSurgeEnabled;
    public final String cancelledAddress;

    public BookingDetailsEvent(String participantUuid, String serviceType, String orderNumber, Boolean autoBid, boolean instant, String experimentGroup, boolean dynamicSurgeEnabled, String cancelledAddress) {
        this.participantUuid = participantUuid;
        this.serviceType = serviceType;
        this.orderNumber = orderNumber;
        this.autoBid = autoBid;
        this.instant = instant;
        this.experimentGroup = experimentGroup;
        this.dynamicSurgeEnabled = dynamicSurgeEnabled;
        this.cancelledAddress = cancelledAddress;
    }
}
