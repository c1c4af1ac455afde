/*
 * Holds one ParticipantEntity and compares by it: equals is null-safe, and hashCode is the
 * participant's hash, or 0 when it is null. Two models with null participants are therefore equal
 * and hash alike.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyBookingModel {
    private final ParticipantEntity participant;

    public ReadyBookingModel(ParticipantEntity participantEntity) {
        this.participant = participantEntity;
    }

    public final ParticipantEntity getParticipant() {
        return this.participant;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof ReadyBookingModel) && Intrinsics.areEqual(this.participant, ((ReadyBookingModel) other).participant)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        ParticipantEntity participantEntity = this.participant;
        if (participantEntity != null) {
            return participantEntity.hashCode();
        }
        return 0;
    }

    public String toString() {
        // Prints the participant through its own toString, or "null" when absent.
        return "ReadyBookingModel(participant=" + this.participant + ")";
    }
}
