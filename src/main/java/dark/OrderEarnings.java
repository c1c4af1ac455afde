/*
 * Holds an order id with cash and credit earnings and converts them into a map with String keys.
 * toMap builds a new HashMap on each call, and a field that is unset is stored as null.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class OrderEarnings {
    public String orderId;
    public Integer earningsInCash;
    public Integer earningsInCredit;

    public OrderEarnings(String orderId, Integer earningsInCash, Integer earningsInCredit) {
        this.orderId = orderId;
        this.earningsInCash = earningsInCash;
        this.earningsInCredit = earningsInCredit;
    }


    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("OrderID", orderId);
        map.put("EarningsInCash", earningsInCash);
        map.put("EarningsInCredit", earningsInCredit);
        return map;
    }
}
