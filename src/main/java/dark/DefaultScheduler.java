/*
 * Schedules transport events in two stages. schedule only queues a SendTask on the executor. When
 * that task runs, sendEvent looks up the event's backend, lets the backend transform the event
 * through handleEvent, and hands a PersistEventTask to the workScheduler guard. That task later
 * calls persist, which passes the event to dispatcher and increments a counter on eventStore,
 * while sendEvent reports failure or success to the callback.
 */
package dark;


import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.TransportContext;
import java.util.concurrent.Executor;
import java.util.logging.Logger;
import javax.inject.Inject;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.TransportScheduleCallback;

public class DefaultScheduler implements EventScheduler {
  /**
   * Named after TransportRuntime, so these warnings go to that runtime's logger.
   */
  static final Logger LOG = Logger.getLogger(TransportRuntime.class.getName());
  private final Executor executor;
  final BackendRegistry backendRegistry;
  final WorkScheduler eventStore;
  final EventStore dispatcher;
  final SynchronizationGuard workScheduler;

  @Inject
  public DefaultScheduler(Executor executor, BackendRegistry backendRegistry, WorkScheduler eventStore, EventStore dispatcher, SynchronizationGuard workScheduler) {
    this.executor = executor;
    this.backendRegistry = backendRegistry;
    this.eventStore = eventStore;
    this.dispatcher = dispatcher;
    this.workScheduler = workScheduler;
  }

  @Override
  public void schedule(TransportContext transportContext, Event event, TransportScheduleCallback callback) {
    // Returns at once; the callback is completed later on an executor thread.
    this.executor.execute(SendTask.create(this, transportContext, callback, event));
  }

  static void sendEvent(DefaultScheduler scheduler, TransportContext transportContext, TransportScheduleCallback callback, Event event) {
    try {
      TransportBackend backend = scheduler.backendRegistry.getBackend(transportContext.getBackendName());
      if (backend == null) {
        // The callback receives the same message that is logged, wrapped in an
        // IllegalArgumentException.
        String message = String.format("Transport backend '%s' is not registered", new Object[]{transportContext.getBackendName()});
        LOG.warning(message);
        callback.complete(new IllegalArgumentException(message));
        return;
      }
      // Persists the event returned by handleEvent, not the original, and completes the callback
      // with null once schedule returns.
      scheduler.workScheduler.schedule(PersistEventTask.create(scheduler, transportContext, backend.handleEvent(event)));
      callback.complete(null);
    } catch (Exception e) {
      LOG.warning("Error scheduling event " + e.getMessage());
      callback.complete(e);
    }
  }

  static Object persist(DefaultScheduler scheduler, TransportContext transportContext, Event event) {
    // The event is dispatched before the counter for this context is incremented by one; null
    // serves as the critical-section result.
    scheduler.dispatcher.dispatch(transportContext, event);
    scheduler.eventStore.incrementCounter(transportContext, 1);
    return null;
  }
}
