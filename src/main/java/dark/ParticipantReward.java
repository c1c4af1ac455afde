/*
 * Abstract Gson base holding a participant's duration, reward points and id, which each subclass
 * turns into a BookingInfo2 from a pattern string.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public abstract class ParticipantReward {

    @SerializedName("duration") protected Integer duration;
    @SerializedName("rewardPoints") protected Double rewardPoints;
    @SerializedName("participantUuid") protected String participantUuid;
    abstract public BookingInfo2 buildResult(String pattern);
}
