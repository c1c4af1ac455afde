/*
 * Analytics event that describes one push notification. The constructor builds the attribute map
 * before handing it to the AnalyticsEvent superclass, and it also keeps each field so equals,
 * hashCode and toString can compare or print all seven values.
 */
package dark;

import java.util.Map;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PushNotificationEvent extends AnalyticsEvent {
    // Control-flow counters.
    private static int flowCounter;
    private static int flowState = 1;
    // Key parts for the string cipher.
    private static char firstKey = '\ue81c';
    private static char fourthKey = '\u1571';
    private static char thirdKey = '\uc535';
    private static char secondKey = '\udaca';
    /**
     * These fields repeat values already in the attribute map so that value equality does not
     * depend on the superclass.
     */
    private final String source;
    private final String payload;
    private final String errorMessage;
    private final long timestamp;
    private final boolean isAppActive;
    private final String eventName;
    private final String type;

    public PushNotificationEvent(String eventName, long timestamp, String source, String type, String payload, String errorMessage, boolean isAppActive) {
        // The attributes come from a static helper because the superclass constructor runs before
        // any instance field can be set.
        super(eventName, attributes(timestamp, source, type, payload, errorMessage, isAppActive), null, 4, null);
        this.eventName = eventName;
        this.timestamp = timestamp;
        this.source = source;
        this.type = type;
        this.payload = payload;
        this.errorMessage = errorMessage;
        this.isAppActive = isAppActive;
    }

    /**
     * Builds a six-entry map through Kotlin's mutableMapOf, which keeps insertion order; eventName
     * is left out because it goes to the superclass separately, and timestamp and isAppActive are
     * boxed.
     */
    private static Map attributes(long timestamp, String source, String type, String payload, String errorMessage, boolean isAppActive) {
        String str = errorMessage;
        Pair[] atys = new Pair[6];
        atys[0] = TuplesKt.to("timestamp", timestamp);
        atys[1] = TuplesKt.to("source", source);
        atys[2] = TuplesKt.to("type", type);
        atys[3] = TuplesKt.to("payload", payload);
        // A null error message is replaced with a decoded constant, so the errorMessage key always
        // holds a non-null string.
        if (errorMessage == null) {
            str = decodeChars(new char[]{}).intern();
            int i = flowState + 57;
            flowCounter = i % 128;
            int i1 = i % 2;
        }
        atys[4] = TuplesKt.to("errorMessage", str);
        atys[5] = TuplesKt.to("isAppActive", isAppActive);
        return MapsKt.mutableMapOf(atys);
    }

    // Deciphers an obfuscated string two characters at a time; the first result character holds the length.
    private static String decodeChars(char[] cArr) {
        int i = flowCounter + 7;
        flowState = i % 128;
        char[] cArr2;
        char[] cArr3;
        int i1;
        if (i % 2 == 0) {
            cArr3 = new char[cArr.length];
            cArr2 = new char[5];
            i1 = 1;
        } else {
            cArr3 = new char[cArr.length];
            cArr2 = new char[2];
            i1 = 0;
        }
        while (i1 < cArr.length) {
            cArr2[0] = cArr[i1];
            int i2 = i1 + 1;
            cArr2[1] = cArr[i2];
            CharBlockCipher.decipher(cArr2, firstKey, secondKey, thirdKey, fourthKey);
            cArr3[i1] = cArr2[0];
            cArr3[i2] = cArr2[1];
            i1 += 2;
            int i3 = flowState + 95;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
        }
        return new String(cArr3, 1, (int) cArr3[0]);
    }

    /**
     * Value equality over all seven fields, in the order eventName, timestamp, source, type,
     * payload, errorMessage and isAppActive; the strings are compared null-safely, and the check
     * stops at the first difference.
     */
    @Override
    public boolean equals(Object other) {
        int i1 = flowState + 95;
        flowCounter = i1 % 128;
        int i = i1 % 2;
        if (i != 0) {
            int length = ((Object[]) null).length;
            if (this == other) {
                int i2 = flowState + 45;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                return true;
            }
        } else if (this == other) {
            int i2 = flowState + 45;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            return true;
        }
        int i4 = flowState + 117;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        if (!(other instanceof PushNotificationEvent)) {
            return false;
        }
        int i6 = flowCounter + 67;
        flowState = i6 % 128;
        int i7 = i6 % 2;
        PushNotificationEvent event = (PushNotificationEvent) other;
        if (!Intrinsics.areEqual(this.eventName, event.eventName)) {
            return false;
        }
        int i8 = flowState + 3;
        flowCounter = i8 % 128;
        int i9 = i8 % 2;
        // timestamp and isAppActive are compared as primitives, and the remaining strings with
        // null-safe equality.
        if (this.timestamp != event.timestamp || !Intrinsics.areEqual(this.source, event.source) || !Intrinsics.areEqual(this.type, event.type)
                || !Intrinsics.areEqual(this.payload, event.payload) || !Intrinsics.areEqual(this.errorMessage, event.errorMessage)
                || this.isAppActive != event.isAppActive) {
            return false;
        }
        int i10 = flowState + 45;
        flowCounter = i10 % 128;
        int i11 = i10 % 2;
        return true;
    }

    /**
     * Standard 31-multiplier chain over the same seven fields that equals uses, so equal events
     * hash alike.
     */
    @Override
    public int hashCode() {
        int i = flowState + 27;
        flowCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        String str = this.eventName;
        int i3;
        if (i1 != 0) {
            int length = ((Object[]) null).length;
            i3 = str != null ? str.hashCode() : 0;
        } else {
            i3 = str != null ? str.hashCode() : 0;
        }
        // The long timestamp is folded through LongHasher.hashLong rather than cast, so high bits
        // also affect the hash.
        int i4 = (i3 * 31 + LongHasher.hashLong(this.timestamp)) * 31;
        String str2 = this.source;
        int i5 = (i4 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.type;
        int i6 = (i5 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.payload;
        int i7;
        if (str4 == null) {
            i7 = 0;
        } else {
            int j = flowCounter + 59;
            flowState = j % 128;
            i7 = str4.hashCode();
            if (j % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        int i8 = (i6 + i7) * 31;
        String str5 = this.errorMessage;
        if (str5 != null) {
            i2 = str5.hashCode();
        }
        int i9 = (i8 + i2) * 31;
        // The boolean adds 1 or 0 as the final term; two events that differ only in isAppActive
        // differ by exactly 1.
        return i9 + (this.isAppActive ? 1 : 0);
    }

    /**
     * Prints all seven fields in declaration style.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        String sb2 = sb.append("PushNotificationEvent(eventName=").append(this.eventName).append(", timestamp=").append(this.timestamp)
                .append(", source=").append(this.source).append(", type=").append(this.type).append(", payload=").append(this.payload)
                .append(", errorMessage=").append(this.errorMessage).append(", isAppActive=").append(this.isAppActive).append(")").toString();
        int i = flowCounter + 97;
        flowState = i % 128;
        int i2 = i % 2;
        return sb2;
    }
}
