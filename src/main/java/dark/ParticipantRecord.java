/*
 * Gson-mapped record whose uuid becomes a ParticipantId. DefaultFilter is returned instead when
 * the uuid is null or empty.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class ParticipantRecord {
    @SerializedName("participantUuid")
    String participantUuid;

    public ParticipantId toParticipantId() {
        if (participantUuid == null || participantUuid.isEmpty()) {
            return new DefaultFilter();
        }

        return new ParticipantId(participantUuid);
    }
}
