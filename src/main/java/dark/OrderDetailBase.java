/*
 * Common base for order-detail values; subclasses chain through the marker constructor, passing
 * null.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OrderDetailBase {
  private OrderDetailBase() {}
  
  public OrderDetailBase(DefaultConstructorMarker paramDefaultConstructorMarker) {
    this();
  }
}
