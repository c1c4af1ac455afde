/*
 * One order's cash and credit earnings, flattened by toMap into a map keyed OrderID,
 * EarningsInCash and EarningsInCredit. Each call returns a new HashMap, and a null field is kept
 * as an entry with a null value.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class OrderEarnings2 {

    public String orderId;

    public Integer earningsInCash;

    public Integer earningsInCredit;

    public OrderEarnings2(String orderId, Integer earningsInCash, Integer earningsInCredit) {
        this.orderId = orderId;
        this.earningsInCash = earningsInCash;
        this.earningsInCredit = earningsInCredit;
    }

    public Map<String, Object> toMap() {
        HashMap<String, Object> dataItem = new HashMap<>();
        dataItem.put("OrderID", orderId);
        dataItem.put("EarningsInCash", earningsInCash);
        dataItem.put("EarningsInCredit", earningsInCredit);

        return dataItem;
    }
}
