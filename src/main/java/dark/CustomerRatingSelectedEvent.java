/*
 * Analytics event fired when a customer picks a rating, carrying the order number as its only
 * attribute.
 */
package dark;

import org.jetbrains.annotations.NotNull;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class CustomerRatingSelectedEvent extends AnalyticsEvent {

  private final String orderNumber;

  public CustomerRatingSelectedEvent(String orderNumber) {
    super("Customer Rating Selected", null, null, 6, null);
    this.orderNumber = orderNumber;
  }

  @NotNull
  @Override
  public Map<String, Object> getAttributesView() {
    // Builds a new one-entry map on every call.
    return MapsKt.mapOf(new Pair("Order Number", this.orderNumber));
  }
}
