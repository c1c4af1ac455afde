/*
 * Gson list of shipment items; toSummaries maps them one to one, in order, to OrderStatusItem
 * summaries.
 */
package dark;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ItemList {

    @Expose
    @SerializedName("items")
    public List<ShipmentItem> items;

    public List<OrderStatusItem> toSummaries() {
        List<OrderStatusItem> summaries = new ArrayList<>();
        // A null items list throws here, and an empty one gives an empty result.
        for (ShipmentItem item : items) {
            summaries.add(item.toSummary());
        }

        return summaries;
    }
}
