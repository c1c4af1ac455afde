package dark;

/**
 * Posted when the driver bids on a booking: the participant, the driver's auto-bid setting and the
 * bid screen's experiment group.
 */
public class BidEvent extends EventPayload {
    public final String participantUuid;
    public final Boolean autoBid;
    public final String experimentGroup;

    public BidEvent(String participantUuid, Boolean autoBid, String experimentGroup) {
        this.participantUuid = participantUuid;
        this.autoBid = autoBid;
        this.experimentGroup = experimentGroup;
    }
}
