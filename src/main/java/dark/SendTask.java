/*
 * Runnable that DefaultScheduler.schedule hands to its executor. It captures the scheduler,
 * context, callback and event, so sendEvent can run later on whatever thread the executor uses.
 */
package dark;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.TransportScheduleCallback;

final class SendTask implements Runnable {
  private final DefaultScheduler scheduler;
  private final TransportContext transportContext;
  private final TransportScheduleCallback callback;
  private final Event event;

  private SendTask(DefaultScheduler scheduler, TransportContext transportContext, TransportScheduleCallback callback, Event event) {
    this.scheduler = scheduler;
    this.transportContext = transportContext;
    this.callback = callback;
    this.event = event;
  }

  public static Runnable create(DefaultScheduler scheduler, TransportContext transportContext, TransportScheduleCallback callback, Event event) {
    return new SendTask(scheduler, transportContext, callback, event);
  }

  @Override
  public void run() {
    // All the work, including the backend lookup and completing the callback, happens in
    // sendEvent.
    DefaultScheduler.sendEvent(this.scheduler, this.transportContext, this.callback, this.event);
  }
}
