/*
 * Base for order list items; subclasses chain through the marker constructor, passing null.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OrderItemBase {
  private OrderItemBase() {}
  
  public OrderItemBase(DefaultConstructorMarker paramDefaultConstructorMarker) {
    this();
  }
}
