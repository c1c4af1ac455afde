/*
 * Reports a "Cash Top Up Selected" analytics event for one order, with its cash and credit
 * earnings as attributes. Equality and hashing cover all three values.
 */
package dark;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TopUpSelectedEvent extends AnalyticsEvent {
    private final String orderId;
    private final double cashEarnings;
    private final double creditEarnings;

    public TopUpSelectedEvent(String orderId, double cashEarnings, double creditEarnings) {
        super("Cash Top Up Selected", null, null, 6, null);
        this.orderId = orderId;
        this.cashEarnings = cashEarnings;
        this.creditEarnings = creditEarnings;
    }

    @Override
    public Map<String, Object> getAttributesView() {
        // The earnings are boxed as Double under "EarningsInCash" and "EarningsInCredit" exactly
        // as given, with no rounding or unit conversion.
        return MapsKt.mapOf(TuplesKt.to("OrderID", this.orderId), TuplesKt.to("EarningsInCash", Double.valueOf(this.cashEarnings)), TuplesKt.to("EarningsInCredit", Double.valueOf(this.creditEarnings)));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TopUpSelectedEvent) {
            TopUpSelectedEvent topUpSelectedEvent = (TopUpSelectedEvent) obj;
            // Double.compare makes NaN equal NaN and 0.0 differ from -0.0, unlike ==.
            return Intrinsics.areEqual(this.orderId, topUpSelectedEvent.orderId) && Double.compare(this.cashEarnings, topUpSelectedEvent.cashEarnings) == 0 && Double.compare(this.creditEarnings, topUpSelectedEvent.creditEarnings) == 0;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String orderId = this.orderId;
        // With a null orderId the result is (0 * 31 + hash of cash) * 31 + hash of credit. Because
        // of the position weighting, swapping two different cash and credit amounts changes the
        // hash.
        return ((((orderId != null ? orderId.hashCode() : 0) * 31) + DoubleHasher.hashDouble(this.cashEarnings)) * 31) + DoubleHasher.hashDouble(this.creditEarnings);
    }

    @Override
    public String toString() {
        return "TopUpSelectedEvent(orderId=" + this.orderId + ", cashEarning=" + this.cashEarnings + ", creditEarning=" + this.creditEarnings + ")";
    }
}
