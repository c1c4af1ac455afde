/*
 * Accepts an event for a transport context and reports the outcome through the given callback.
 */
package dark;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.TransportScheduleCallback;

public interface EventScheduler {
  void schedule(TransportContext transportContext, Event event, TransportScheduleCallback transportCallback);
}
