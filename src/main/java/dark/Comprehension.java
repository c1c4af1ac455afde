/*
 * Immutable record of one campaign's comprehension prompt: the campaign id, a millisecond
 * timestamp that is later compared against Clock.now(), and its ComprehensionState. Equality and
 * hashing cover all three fields, so two records for the same campaign with different timestamps
 * or states are unequal. The mask-taking constructor and copyWithDefaults let callers pass only
 * some of the values, as markAsRead and send in ComprehensionUsecaseImpl do.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Comprehension {

    private final String campaignId;
    private final long timestamp;
    private final ComprehensionState state;

    public Comprehension(String campaignId, long timestamp, ComprehensionState state) {
        this.campaignId = campaignId;
        this.timestamp = timestamp;
        this.state = state;
    }

    public final String getCampaignId() {
        return this.campaignId;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    // bit 4 of mask: state falls back to PENDING
    public Comprehension(String campaignId, long timestamp, ComprehensionState state, int mask, DefaultConstructorMarker marker) {
        // Example: mask 4 with a null state yields state PENDING; mask 0 keeps the passed state as
        // given, even when it is null.
        this(campaignId, timestamp, (mask & 4) != 0 ? ComprehensionState.PENDING : state);
    }

    public final ComprehensionState getState() {
        return this.state;
    }

    // each set bit of mask keeps the original's value: 1 campaignId, 2 timestamp, 4 state
    public static Comprehension copyWithDefaults(Comprehension comprehension, String campaignId, long timestamp, ComprehensionState state, int mask, Object marker) {
        // Example: mask 1 with campaignId null, timestamp T and COMPLETED keeps the original id
        // and takes T and COMPLETED; the result is a new object and the original is left
        // untouched.
        return comprehension.copy((mask & 1) != 0 ? comprehension.campaignId : campaignId, (mask & 2) != 0 ? comprehension.timestamp : timestamp,
                (mask & 4) != 0 ? comprehension.state : state);
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Comprehension) {
                Comprehension other = (Comprehension) o;
                // Intrinsics.areEqual treats two null ids, or two null states, as equal.
                if (Intrinsics.areEqual(this.campaignId, other.campaignId) && this.timestamp == other.timestamp && Intrinsics.areEqual(this.state, other.state)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String campaignId = this.campaignId;
        // Uses the usual 31-multiplier combination of the three fields; a null id or null state
        // contributes 0, and LongHasher.hashLong supplies the timestamp's part.
        int result = ((campaignId != null ? campaignId.hashCode() : 0) * 31 + LongHasher.hashLong(this.timestamp)) * 31;
        ComprehensionState state = this.state;
        return result + (state != null ? state.hashCode() : 0);
    }

    public String toString() {
        // The state prints through ComprehensionState.toString, so it appears as its lowercase
        // storage string, such as pending.
        return "Comprehension(campaignId=" + this.campaignId + ", timestamp=" + this.timestamp + ", state=" + this.state + ")";
    }

    public final Comprehension copy(String campaignId, long timestamp, ComprehensionState state) {
        return new Comprehension(campaignId, timestamp, state);
    }
}
