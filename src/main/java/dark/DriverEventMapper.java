/*
 * An RxJava mapping function that reduces a DriverEventModel to RE_FR when any of its event items
 * carries RE_FR's event value, and to NO_EVENT otherwise.
 */
package dark;

import java.util.Iterator;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class DriverEventMapper<T, R> implements Function {
  public static final DriverEventMapper INSTANCE = new DriverEventMapper();

  public final DriverEvents mapDriverEvent(DriverEventModel driverEvent) {
    // The result starts at NO_EVENT, so an empty event list returns it. The loop stops at the
    // first match, so later items are never read.
    DriverEvents result = DriverEvents.NO_EVENT;
    Iterator<DriverEventItem> iterator = driverEvent.getData().getEvents().iterator();
    while (true) {
      DriverEventItem driverEvents;
      if (iterator.hasNext()) {
        driverEvents = iterator.next();
        if (Intrinsics.areEqual(driverEvents.getEvent(), DriverEvents.RE_FR.getEvent())) {
          result = DriverEvents.RE_FR;
          break;
        }
      }else{
        break;
      }

    }
    return result;
  }

  public Object apply(Object value) {
    return mapDriverEvent((DriverEventModel) value);
  }
}
