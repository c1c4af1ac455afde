/*
 * Analytics event for a failed chat image step, carrying an error message, order id and channel id
 * along with the event name handed to the parent. getAttributesView turns the three detail fields
 * into a three-entry map, and decode supplies the value for any field that is null. decode reads
 * the key table, shift and source flags that the static initializer loads when the class is
 * initialized. equals, hashCode and toString cover all four fields, and most methods also advance
 * the shared static counters.
 */
package dark;

import java.util.Map;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChatImageExtensionFailureEvent extends AnalyticsEvent {
    /**
     * Shared by every instance and rewritten by most methods. Each update stores a non-negative
     * sum reduced modulo 128, so both counters stay within 0..127.
     */
    private static int counter;
    private static int savedCounter;
    private static int shiftOffset;
    /**
     * Lookup table for decode. Each output char is an entry of this table minus shiftOffset,
     * chosen by a caller index plus or minus the caller's offset.
     */
    private static char[] keyChars;
    private static boolean useConditional;
    /**
     * Selects decode's source array: useByteSource is checked first, then useConditional, and the
     * int-array path runs only when both are false.
     */
    private static boolean useByteSource;
    private final String channelId;
    private final String eventName;
    private final String message;
    private final String orderId;

    /**
     * Only eventName reaches the parent constructor. All four values are also kept here, so the
     * overrides below can compare, hash and print them.
     */
    public ChatImageExtensionFailureEvent(String eventName, String message, String orderId, String channelId) {
        super(eventName, null, null, 6, null);
        this.eventName = eventName;
        this.message = message;
        this.orderId = orderId;
        this.channelId = channelId;
    }

    /**
     * Keys come out in the order Error message, Order Id, Channel Id, because mapOf keeps pair
     * order. eventName is not among the entries.
     */
    @Override
    public Map<String, Object> getAttributesView() {
        int i2 = counter + 103;
        savedCounter = i2 % 128;
        int i3 = i2 % 2;
        Pair[] pairs = new Pair[3];
        String message = this.message;
        // A null field is replaced by decode's result instead of staying null, so each key maps to
        // a non-null value. intern() returns the pooled copy of that string.
        if (message == null) {
            message = decode(127, null, new byte[0], null).intern();
        }
        pairs[0] = TuplesKt.to("Error message", message);
        String orderId = this.orderId;
        if (orderId == null) {
            orderId = decode(127, null, new byte[0], null).intern();
        }
        pairs[1] = TuplesKt.to("Order Id", orderId);
        String channelId = this.channelId;
        if (channelId == null) {
            channelId = decode(127, null, new byte[0], null).intern();
            int i4 = counter + 47;
            savedCounter = i4 % 128;
            if (i4 % 2 != 0) {
            }
        }
        pairs[2] = TuplesKt.to("Channel Id", channelId);
        return MapsKt.mapOf(pairs);
    }

    // Builds a string from the key table, reading the given indices from last to first.
    private static String decode(int offset, char[] charIndices, byte[] byteIndices, int[] intIndices) {
        int i1 = savedCounter + 121;
        counter = i1 % 128;
        int i2 = i1 % 2;
        char[] keys = keyChars;
        int shift = shiftOffset;
        boolean fromBytes = useByteSource;
        int index = 0;
        if (fromBytes) {
            int length = byteIndices.length;
            char[] chars = new char[length];
            for (; index < length; index++) {
                int i5 = savedCounter + 123;
                counter = i5 % 128;
                int i6 = i5 % 2;
                // Reads byteIndices from the end, so output position 0 takes the last index. The
                // offset is added here, but the other two branches subtract it.
                chars[index] = (char) (keys[byteIndices[length - 1 - index] + offset] - shift);
            }
            return new String(chars);
        }
        if (useConditional) {
            int i7 = counter + 61;
            savedCounter = i7 % 128;
            int i8 = i7 % 2;
            int length = charIndices.length;
            char[] chars = new char[length];
            for (; index < length; index++) {
                chars[index] = (char) (keys[charIndices[length - 1 - index] - offset] - shift);
            }
            return new String(chars);
        }
        int length = intIndices.length;
        char[] chars = new char[length];
        while (index < length) {
            int i11 = savedCounter + 121;
            counter = i11 % 128;
            if (i11 % 2 != 0) {
                chars[index] = (char) (keys[intIndices[length - 1 - index] - offset] - shift);
                index++;
                continue;
            }
            chars[index] = (char) (keys[intIndices[(length >> 1) % index] >>> offset] - shift);
            index += 96;
        }
        return new String(chars);
    }

    /**
     * Identity returns true at once. Otherwise obj must be this class and all four fields must
     * match under Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
     * Any other case falls through to false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChatImageExtensionFailureEvent) {
                int i = savedCounter + 23;
                counter = i % 128;
                int i2 = i % 2;
                ChatImageExtensionFailureEvent other = (ChatImageExtensionFailureEvent) obj;
                if (Intrinsics.areEqual(this.eventName, other.eventName)
                        && Intrinsics.areEqual(this.message, other.message)
                        && Intrinsics.areEqual(this.orderId, other.orderId)) {
                    int i3 = counter + 59;
                    savedCounter = i3 % 128;
                    if (i3 % 2 != 0) {
                        boolean sameChannel = Intrinsics.areEqual(this.channelId, other.channelId);
                        // always throws a NullPointerException
                        ((ChatImageExtensionFailureEvent) null).superHashCode();
                        if (sameChannel) {
                            return true;
                        }
                    } else if (Intrinsics.areEqual(this.channelId, other.channelId)) {
                        return true;
                    }
                }
            }
            int i4 = savedCounter + 107;
            counter = i4 % 128;
            int i5 = i4 % 2;
            return false;
        }
        return true;
    }

    /**
     * Rethrows th unchanged. T is erased, so the cast is unchecked and checked exceptions escape
     * without a throws clause. The RuntimeException return type only lets callers write throw
     * sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Exposes the parent's identity-style hashCode, bypassing the field-based override below.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Folds the field hashes in the order eventName, message, orderId, channelId with multiplier
     * 31, counting null as 0, so equal events per equals get equal combined values. Example:
     * eventName hashing to 5 with the rest null gives ((5*31+0)*31+0)*31+0 = 148955. Overflow
     * wraps silently.
     */
    @Override
    public int hashCode() {
        try {
            String eventName = this.eventName;
            int i2 = (eventName != null ? eventName.hashCode() : 0) * 31;
            String message = this.message;
            int hashCode = (i2 + (message == null ? 0 : message.hashCode())) * 31;
            String orderId = this.orderId;
            int i3;
            if (orderId != null) {
                int i4 = savedCounter + 81;
                counter = i4 % 128;
                int i5 = i4 % 2;
                i3 = orderId.hashCode();
            } else {
                int i6 = savedCounter + 67;
                counter = i6 % 128;
                if (i6 % 2 == 0) {
                }
                i3 = 0;
            }
            int i8 = (hashCode + i3) * 31;
            String channelId = this.channelId;
            int channelHash;
            if (channelId != null) {
                channelHash = channelId.hashCode();
            } else {
                int i7 = savedCounter + 51;
                counter = i7 % 128;
                int i11 = i7 % 2;
                channelHash = 0;
            }
            int i9 = i8 + channelHash;
            int i10 = savedCounter + 39;
            counter = i10 % 128;
            return !(i10 % 2 == 0) ? i9 : i9 / 0;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Produces ChatImageExtensionFailureEvent(eventName=..., message=..., orderId=...,
     * channelId=...). StringBuilder.append prints a null field as the text null.
     */
    @Override
    public String toString() {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("ChatImageExtensionFailureEvent(eventName=");
            sb.append(this.eventName);
            sb.append(", message=");
            sb.append(this.message);
            sb.append(", orderId=");
            sb.append(this.orderId);
            sb.append(", channelId=");
            sb.append(this.channelId);
            sb.append(')');
            String sb2 = sb.toString();
            int i2 = savedCounter + 111;
            counter = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 43 / 0;
            }
            return sb2;
        } catch (Throwable th) {
            throw th;
        }
    }

    static {
        // Runs once when the class is initialized, before any method here. It sets the counters'
        // starting values, the key table and shift for decode, and turns on useByteSource so
        // decode takes its byte path.
        counter = 1;
        savedCounter = 0;
        shiftOffset = 286;
        char[] cArr = {'\u016c', '\u015f'};
        keyChars = cArr;
        useConditional = true;
        useByteSource = true;
    }
}
