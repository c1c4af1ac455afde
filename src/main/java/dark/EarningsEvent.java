package dark;

import java.util.Map;

/** The cash top-up chosen for an order's earnings; its params are the order's earnings, with whether it goes by GoPay. */
public final class EarningsEvent {
    private final Map<String, Object> params;

    public EarningsEvent(OrderEarnings orderEarnings) {
        this.params = orderEarnings.toMap();
    }

    public EarningsEvent(OrderEarnings3 orderEarnings, boolean goPay) {
        this.params = orderEarnings.toMap();
        this.params.put("GoPay", goPay);
    }

    public final Map<String, Object> getParams() {
        return params;
    }
}
