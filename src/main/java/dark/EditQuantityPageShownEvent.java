/*
 * Analytics event sent when the edit-quantity page is shown. The order id and source go into
 * AnalyticsEvent's property map under "OrderId" and "Source". Value equality and hashing cover
 * those two strings.
 */
package dark;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EditQuantityPageShownEvent extends AnalyticsEvent {
    private final String orderId;
    private final String source;

    public EditQuantityPageShownEvent(String orderId, String source) {
        super("Edit Quantity Page Shown", MapsKt.mapOf(TuplesKt.to("OrderId", orderId), TuplesKt.to("Source", source)), null, 4, null);
        this.orderId = orderId;
        this.source = source;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EditQuantityPageShownEvent) {
            EditQuantityPageShownEvent editQuantityPageShownEvent = (EditQuantityPageShownEvent) obj;
            // Both strings must match under null-safe comparison. Two nulls count as equal.
            return!(!Intrinsics.areEqual(orderId, editQuantityPageShownEvent.orderId)) && !(!Intrinsics.areEqual(source, editQuantityPageShownEvent.source));

        }
        return false;

    }

    @Override
    public int hashCode() {
        String orderIdValue = orderId;
        int i = 0;
        // The hash is 31 times the orderId hash plus the source hash, with 0 for each null. For
        // example, both null gives 0.
        int hashCode = (orderIdValue != null ? orderIdValue.hashCode() : 0) * 31;
        String sourceValue = source;
        if (sourceValue != null) {
            i = sourceValue.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "EditQuantityPageShownEvent(orderId=" + orderId + ", source=" + source + ")";
    }
}
