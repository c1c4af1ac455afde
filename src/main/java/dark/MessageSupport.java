/*
 * Empty abstract base; subclasses can only use the public marker constructor.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MessageSupport {

  private MessageSupport() {}

  public MessageSupport(DefaultConstructorMarker marker) {
    this();
  }
}
