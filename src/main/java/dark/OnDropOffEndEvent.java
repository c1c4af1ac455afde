/*
 * Analytics event named "On DropOff End" that carries the driver, the order, a go-offline flag and
 * optional multistop and stop-count values. getAttributesView turns these into a key-to-value map
 * and drops null entries. The other methods give value semantics and a copy helper driven by
 * Kotlin-style default masks.
 */
package dark;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OnDropOffEndEvent extends AnalyticsEvent {
    private final String driverId;
    private final String orderId;
    private final boolean takeABreak;
    private final String multistop;
    private final Integer numberOfStops;

    /**
     * Mask bits 8 and 16 replace multistop and numberOfStops with null whatever values are passed;
     * bits 1 to 4 are ignored here, so driver, order and flag are always taken as given.
     */
    public OnDropOffEndEvent(String str, String str2, boolean z, String str3, Integer num, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, str2, z, (i & 8) != 0 ? null : str3, (i & 16) != 0 ? null : num);
    }

    @Override
    public Map<String, Object> getAttributesView() {
        // Keys differ from field names: takeABreak is sent as "GoOffline" and the stop count as
        // "Numberofstops"; the flag is boxed and so is never dropped.
        Map<String, Object> attributes = MapsKt.mapOf(TuplesKt.to("driverId", this.driverId), TuplesKt.to("orderId", this.orderId), TuplesKt.to("GoOffline", Boolean.valueOf(this.takeABreak)), TuplesKt.to("Multistop", this.multistop), TuplesKt.to("Numberofstops", this.numberOfStops));
        // Only attributes with a value are sent
        Map<String, Object> nonNullAttributes = new LinkedHashMap<>();
        // Copying into a LinkedHashMap keeps the key order of mapOf. Example: multistop null and
        // numberOfStops 3 give driverId, orderId, GoOffline and Numberofstops, in that order.
        for (Map.Entry<String, Object> entry : attributes.entrySet()) {
            if (entry.getValue() != null) {
                nonNullAttributes.put(entry.getKey(), entry.getValue());
            }
        }
        return nonNullAttributes;
    }

    public final OnDropOffEndEvent copy(String str, String str2, boolean z, String str3, Integer num) {
        return new OnDropOffEndEvent(str, str2, z, str3, num);
    }

    /**
     * Each set mask bit (1 driverId, 2 orderId, 4 takeABreak, 8 multistop, 16 numberOfStops) keeps
     * this event's value instead of the argument. Example: mask 29 keeps everything but orderId,
     * so only the passed orderId changes.
     */
    public static OnDropOffEndEvent copy$default(OnDropOffEndEvent onDropOffEndEvent, String str, String str2, boolean z, String str3, Integer num, int i, Object obj) {
        if ((i & 1) != 0) {
            str = onDropOffEndEvent.driverId;
        }
        if ((i & 2) != 0) {
            str2 = onDropOffEndEvent.orderId;
        }
        String str4 = str2;
        if ((i & 4) != 0) {
            z = onDropOffEndEvent.takeABreak;
        }
        boolean z2 = z;
        if ((i & 8) != 0) {
            str3 = onDropOffEndEvent.multistop;
        }
        String str5 = str3;
        if ((i & 16) != 0) {
            num = onDropOffEndEvent.numberOfStops;
        }
        return onDropOffEndEvent.copy(str, str4, z2, str5, num);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OnDropOffEndEvent) {
                OnDropOffEndEvent onDropOffEndEvent = (OnDropOffEndEvent) obj;
                if (Intrinsics.areEqual(this.driverId, onDropOffEndEvent.driverId) && Intrinsics.areEqual(this.orderId, onDropOffEndEvent.orderId) && this.takeABreak == onDropOffEndEvent.takeABreak && Intrinsics.areEqual(this.multistop, onDropOffEndEvent.multistop) && Intrinsics.areEqual(this.numberOfStops, onDropOffEndEvent.numberOfStops)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.driverId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.orderId;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        boolean z = this.takeABreak;
        // The flag adds 1 or 0, in the same position where equals compares it.
        hashCode = (hashCode + (z ? 1 : 0)) * 31;
        str2 = this.multistop;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        Integer num = this.numberOfStops;
        if (num != null) {
            i = num.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "OnDropOffEndEvent(driverId=" + this.driverId + ", orderId=" + this.orderId + ", takeABreak=" + this.takeABreak + ", multistop=" + this.multistop + ", numberOfStops=" + this.numberOfStops + ")";
    }

    public OnDropOffEndEvent(String str, String str2, boolean z, String str3, Integer num) {
        // The event name is passed to AnalyticsEvent; the fields below feed both getAttributesView
        // and equality.
        super("On DropOff End", null, null, 6, null);
        this.driverId = str;
        this.orderId = str2;
        this.takeABreak = z;
        this.multistop = str3;
        this.numberOfStops = num;
    }
}
