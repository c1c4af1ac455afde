/*
 * Describes one booking-interaction analytics event: the constructor stores the event name,
 * participant, timestamp, render timer, year class and stop details, and getAttributesView turns
 * them into a map that leaves out null values. equals and hashCode walk the same seven fields in
 * the same order, so two events with equal fields compare equal and hash alike as long as
 * TripTimer and LongHasher keep that contract. The static counters flowStep and flowCounter are
 * shared by all instances and are updated as a side effect of these methods.
 */
package dark;

import kotlin.TuplesKt;
import kotlin.jvm.internal.TypeIntrinsics;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.lang.Integer;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BookingInteractionEvent extends AnalyticsEvent {
    // Counters driving the opaque branch predicates below.
    private static int flowStep = 1;
    private static int flowCounter = 0;
    /**
     * Seed passed to CharPermuter.permute and also multiplied into every XOR step of decrypt, so
     * changing it changes each string decrypt produces.
     */
    private static long cipherKey = -239586998942537832L;
    private final String eventName;
    private final String participantId;
    private final long timestamp;
    /**
     * Optional timer; when null, both render-time attributes get the string from decrypt instead
     * of a duration.
     */
    private final TripTimer renderTimes;
    /**
     * Stored as an int but reported as its decimal string, so 12 is sent as "12".
     */
    private final int yearClass;
    private final String multistop;
    /**
     * Nullable; a null count is left out of the attribute map and hashes as 0.
     */
    private final Integer numberOfStops;

    public BookingInteractionEvent(String str, String str2, long j, TripTimer tripTimer, int i, String str3, Integer num) {
        super(str, null, null, 6, null);
        this.eventName = str;
        this.participantId = str2;
        this.timestamp = j;
        this.renderTimes = tripTimer;
        this.yearClass = i;
        this.multistop = str3;
        this.numberOfStops = num;
    }

    @Override
    public Map<String, Object> getAttributesView() {
        // One slot per reported attribute; mapOf keeps this order and the filter below copies
        // entries into a LinkedHashMap, so the result keeps it too.
        Pair[] pairArr = new Pair[7];
        pairArr[0] = TuplesKt.to("participantId", this.participantId);
        // The long is boxed to a Long, so this entry is never null and always survives the filter.
        pairArr[1] = TuplesKt.to("timestamp", this.timestamp);
        // Exclusive time uses the timer's getDurationFromEnd and inclusive time its
        // getDurationFromArrival; both fall back to the same decrypt call when the timer is null.
        pairArr[2] = TuplesKt.to("ExclusiveRenderTime", this.renderTimes != null ? Long.valueOf(this.renderTimes.getDurationFromEnd()) : decrypt(new char[0]).intern());
        pairArr[3] = TuplesKt.to("InclusiveRenderTime", this.renderTimes != null ? Long.valueOf(this.renderTimes.getDurationFromArrival()) : decrypt(new char[0]).intern());
        pairArr[4] = TuplesKt.to("YearClass", String.valueOf(this.yearClass));
        pairArr[5] = TuplesKt.to("Multistop", this.multistop);
        pairArr[6] = TuplesKt.to("Numberofstops", this.numberOfStops);
        Map attributes = MapsKt.mapOf(pairArr);
        Map linkedHashMap = new LinkedHashMap();
        // Keep only the attributes that have a value.
        for (Map.Entry entry : (Set<Map.Entry>) attributes.entrySet()) {
            // The seven keys are distinct, so no entry overwrites another; a null participantId,
            // multistop or numberOfStops is dropped here.
            if (entry.getValue() != null) {
                // Net effect adds 28 to flowStep modulo 128: starting from 1, flowCounter becomes
                // 52 and flowStep becomes 157 % 128 = 29.
                flowCounter = (flowStep + 51) % 128;
                flowStep = (flowCounter + 105) % 128;
                linkedHashMap.put(entry.getKey(), entry.getValue());
                if (flowStep % 2 == 0) {
                    // Opaque branch: always fails with a NullPointerException.
                    ((BookingInteractionEvent) null).superHashCode();
                }
            }
        }
        // Casts the filtered LinkedHashMap to the declared mutable map type.
        return TypeIntrinsics.asMutableMap(linkedHashMap);
    }

    // Unscrambles an obfuscated string; the first four chars seed the XOR mask.
    private static String decrypt(char[] cs) {
        // Reorders the input chars using cipherKey; the first four chars of the result act as a
        // key block and are left out of the returned string.
        char[] chars = CharPermuter.permute(cipherKey, cs);
        flowStep = (flowCounter + 89) % 128;
        int i = 4;
        while (i < chars.length) {
            flowCounter = (flowStep + 61) % 128;
            // Each char from index 4 on is XORed with one of the first four chars, cycling by i %
            // 4, and with (i - 4) times cipherKey, cut to 16 bits by the char cast; at i = 4 the
            // multiplier term is 0, so only chars[0] is applied.
            chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * cipherKey);
            i++;
            flowCounter = (flowStep + 111) % 128;
        }
        // Skips the four-char key block, so the result is four chars shorter than the permuted
        // array.
        return new String(chars, 4, chars.length - 4);
    }

    @Override
    public String toString() {
        // The text is built before the counters are touched, so the returned string does not
        // depend on them.
        String s = "BookingInteractionEvent(eventName=" + this.eventName + ", participantId=" + this.participantId + ", timestamp=" + this.timestamp + "" + this.renderTimes + ", yearClass=" + this.yearClass + ", multistop=" + this.multistop + ", numberOfStops=" + this.numberOfStops + ")";
        flowStep = (flowCounter + 39) % 128;
        if (flowStep % 2 == 0) {
            // Opaque branch: always fails with an ArithmeticException.
            int trap = 83 / 0;
        }
        return s;
    }

    @Override
    public boolean equals(Object obj) {
        flowCounter = (flowStep + 45) % 128;
        if (this == obj) {
            return true;
        }
        flowStep = (flowCounter + 3) % 128;
        // Any object that is not a BookingInteractionEvent, null included, falls through to the
        // final false.
        if (obj instanceof BookingInteractionEvent) {
            flowStep = (flowCounter + 103) % 128;
            BookingInteractionEvent other = (BookingInteractionEvent) obj;
            if (flowStep % 2 == 0) {
                boolean sameName = Intrinsics.areEqual(this.eventName, other.eventName);
                // Opaque branch: always fails with an ArithmeticException.
                int trap = 94 / 0;
                if (!sameName) {
                    flowCounter = (flowStep + 87) % 128;
                    return false;
                }
            } else if (!Intrinsics.areEqual(this.eventName, other.eventName)) {
                flowCounter = (flowStep + 87) % 128;
                return false;
            }
            // Strings and the timer go through areEqual, which treats two nulls as equal and
            // otherwise calls equals; the timestamp is compared by value.
            if (Intrinsics.areEqual(this.participantId, other.participantId) && this.timestamp == other.timestamp
                    && Intrinsics.areEqual(this.renderTimes, other.renderTimes)) {
                flowCounter = (flowStep + 87) % 128;
                if (this.yearClass == other.yearClass) {
                    flowStep = (flowCounter + 85) % 128;
                    if (flowStep % 2 != 0) {
                        if (!Intrinsics.areEqual(this.multistop, other.multistop)) {
                            flowCounter = (flowStep + 87) % 128;
                            return false;
                        }
                    } else {
                        boolean sameMultistop = Intrinsics.areEqual(this.multistop, other.multistop);
                        // Opaque branch: always fails with a NullPointerException.
                        ((BookingInteractionEvent) null).superHashCode();
                        if (!sameMultistop) {
                            flowCounter = (flowStep + 87) % 128;
                            return false;
                        }
                    }
                    // numberOfStops is checked last with equals, so two boxed Integers holding 5
                    // match even when they are distinct objects.
                    if (Intrinsics.areEqual(this.numberOfStops, other.numberOfStops)) {
                        return true;
                    }
                }
            }
        }
        flowCounter = (flowStep + 87) % 128;
        return false;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Folds the same seven fields as equals with a multiplier of 31, null fields adding 0; for
        // example a null eventName and null participantId make i2 equal 31 *
        // LongHasher.hashLong(timestamp).
        int hashCode = (this.eventName != null ? this.eventName.hashCode() : 0) * 31;
        int i2 = ((hashCode + (this.participantId != null ? this.participantId.hashCode() : 0)) * 31 + LongHasher.hashLong(this.timestamp)) * 31;
        int renderHash;
        if (this.renderTimes != null) {
            flowStep = (flowCounter + 59) % 128;
            renderHash = this.renderTimes.hashCode();
            if (flowStep % 2 == 0) {
                // Opaque branch: always fails with a NullPointerException.
                ((BookingInteractionEvent) null).superHashCode();
            }
        } else {
            renderHash = 0;
        }
        // Integer.hashCode returns the int itself, so yearClass 12 adds 12 before the next
        // multiply.
        int i3 = ((i2 + renderHash) * 31 + Integer.hashCode(this.yearClass)) * 31;
        int multistopHash;
        if (this.multistop != null) {
            flowStep = (flowCounter + 29) % 128;
            multistopHash = this.multistop.hashCode();
        } else {
            multistopHash = 0;
        }
        int i4 = (i3 + multistopHash) * 31;
        if (this.numberOfStops != null) {
            flowCounter = (flowStep + 77) % 128;
            i = this.numberOfStops.hashCode();
        }
        // i stays 0 when numberOfStops is null, matching the zero used for the other absent
        // fields.
        return i4 + i;
    }

    /**
     * Calls AnalyticsEvent's hashCode, bypassing this class's field-based override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
