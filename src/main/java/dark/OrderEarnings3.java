/*
 * Holds one order's cash and credit earnings and flattens them into a map keyed by fixed names.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class OrderEarnings3 {

    public String orderId;
    public Integer earningsInCash;
    public Integer earningsInCredit;

    public OrderEarnings3(String orderId, Integer earningsInCash, Integer earningsInCredit) {
        this.orderId = orderId;
        this.earningsInCash = earningsInCash;
        this.earningsInCredit = earningsInCredit;
    }

    public Map<String, Object> toMap() {
        // HashMap accepts nulls, so unset earnings appear as null values rather than as missing
        // keys.
        HashMap<String, Object> result = new HashMap<>();
        result.put("OrderID",orderId);
        result.put("EarningsInCash",earningsInCash);
        result.put("EarningsInCredit",earningsInCredit);

        return result;
    }

}
