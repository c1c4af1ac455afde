/*
 * A Kotlin Function0 that creates an empty LinkedHashSet for the notifier's lazy listener set. The
 * set keeps registration order and ignores duplicates.
 */
package dark;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DriverStatusListenersFactory extends Lambda implements Function0 {
  public static final DriverStatusListenersFactory INSTANCE = new DriverStatusListenersFactory();

  public final Set create() {
    Set listeners = (Set)(new LinkedHashSet());
    return listeners;
  }

  public Object invoke() {
    Set listeners = this.create();
    return listeners;
  }

  DriverStatusListenersFactory() {
    super(0);
  }
}
