package dark;

import com.google.android.datatransport.runtime.TransportContext;

/**
 * DefaultScheduler returns at once and reports the outcome through the callback.
 */
public interface EventScheduler {
  void schedule(TransportContext transportContext, Event event, TransportCallback transportCallback);
}
