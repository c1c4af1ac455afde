/*
 * Critical section that DefaultScheduler.sendEvent builds around the event returned by the
 * backend, so that persisting the event runs under the synchronization guard.
 */
package dark;

import com.google.android.datatransport.runtime.TransportContext;
import io.reactivex.Single;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

final class PersistEventTask implements SynchronizationGuard.CriticalSection {
  private final DefaultScheduler scheduler;
  private final TransportContext transportContext;
  private final Event event;

  private PersistEventTask(DefaultScheduler scheduler, TransportContext transportContext, Event event) {
    this.scheduler = scheduler;
    this.transportContext = transportContext;
    this.event = event;
  }

  public static SynchronizationGuard.CriticalSection create(DefaultScheduler scheduler, TransportContext transportContext, Event event) {
    return new PersistEventTask(scheduler, transportContext, event);
  }

  @Override
  public Object run() {
    // Delegates to DefaultScheduler.persist, which dispatches the event, increments the counter
    // and returns null.
    return DefaultScheduler.persist(this.scheduler, this.transportContext, this.event);
  }
}
