/*
 * Pairs a participant UUID with an auto-bid flag and flattens the two into a new map keyed
 * "participantUUID" and "IsAutoBidEnabled". BookingEventHandler wraps it in MapSource and posts it
 * for new booking jobs.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class ParticipantBidStatus {

    String participantUuid;
    Boolean isAutoBidEnabled;

    public ParticipantBidStatus(String participantUuid, Boolean isAutoBidEnabled) {
        this.participantUuid = participantUuid;
        this.isAutoBidEnabled = isAutoBidEnabled;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> result = new HashMap<>();
        result.put("participantUUID", this.participantUuid);
        result.put("IsAutoBidEnabled", this.isAutoBidEnabled);
        return result;
    }
}
