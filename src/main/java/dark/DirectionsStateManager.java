/*
 * Keeps one restorable record of the current trip in currentDirections and writes it to a state
 * store under NAVIGATION_RESTORE. The session-start method a(ta.b) queues a reset, subscribes the
 * route and projection handlers through EventSubscriber3 and starts a five-minute
 * PeriodicUpdateTask. The session-end method a(boolean) unsubscribes and queues a final status
 * write. Route events never change the record directly: each one captures its input and timestamp,
 * then queues a task that runs two seconds later on the background pool. The queued tasks and the
 * synchronized handlers all lock this object, which guards currentDirections, currentRoute,
 * sessionMode and updateScheduled.
 */
package dark;

import android.app.Application;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** Tracks the current navigation session and keeps its restorable state up to date. */
public class DirectionsStateManager implements com.google.android.libraries.navigation.internal.ta.c {
  public static final com.google.android.libraries.navigation.internal.vw.c LOGGER =
      com.google.android.libraries.navigation.internal.vw.c.a("com/google/android/libraries/geo/navcore/service/base/c");

  /**
   * This pool runs every delayed task here and PeriodicUpdateTask's rescheduling.
   */
  public static final com.google.android.libraries.navigation.internal.mx.an executor = com.google.android.libraries.navigation.internal.mx.an.BACKGROUND_THREADPOOL;

  // Delay before a scheduled update runs
  private static final long SCHEDULE_DELAY_MS = TimeUnit.SECONDS.toMillis(2);

  // Frequency at which we update the timestamp of a still ongoing route
  public static final long PERIODIC_UPDATE_INTERVAL_MS = TimeUnit.MINUTES.toMillis(5);

  private final com.google.android.libraries.navigation.internal.mn.d preferences;
  private final com.google.android.libraries.navigation.internal.lc.f eventBus;
  public final com.google.android.libraries.navigation.internal.ri.a clock;
  public final com.google.android.libraries.navigation.internal.mx.ai scheduler;
  private final com.google.android.libraries.navigation.internal.dn.a capabilities;
  public final com.google.android.libraries.navigation.internal.cj.b stateStore;

  /**
   * Null after a reset, after a leg-count change and after a session end. The tasks write it only
   * while holding this object's lock.
   */
  public com.google.android.libraries.navigation.internal.ch.b.c currentDirections;
  /**
   * Read only when a new record is built, so a mode change in the middle of a trip does not alter
   * an existing record.
   */
  private com.google.android.libraries.navigation.internal.ch.b.a.a_2 sessionMode;
  public com.google.android.libraries.navigation.internal.gd.f currentRoute;
  /**
   * Gate for PeriodicUpdateTask. ResetDirectionsTask sets it true, updateSessionStateAsync sets it
   * false, and the periodic task stops rescheduling itself once it sees false.
   */
  public boolean updateScheduled;

  private final Runnable periodicUpdateTask = new PeriodicUpdateTask(this);

  private final Runnable resetTask = new ResetDirectionsTask(this);

  public DirectionsStateManager(
      Application context,
      com.google.android.libraries.navigation.internal.mn.d preferences,
      com.google.android.libraries.navigation.internal.lc.f eventBus,
      com.google.android.libraries.navigation.internal.ri.a clock,
      com.google.android.libraries.navigation.internal.mx.ai scheduler,
      com.google.android.libraries.navigation.internal.dn.a capabilities,
      Executor offloadExecutor,
      Executor bgExecutor) {
    this.sessionMode = com.google.android.libraries.navigation.internal.ch.b.a.a_2.PHONE;
    this.preferences = preferences;
    this.eventBus = eventBus;
    this.clock = clock;
    this.scheduler = scheduler;
    this.stateStore = new com.google.android.libraries.navigation.internal.cj.b(context, offloadExecutor, bgExecutor);
    this.capabilities = capabilities;
  }

  @Override
  public void a(com.google.android.libraries.navigation.internal.ta.b sessionMode) {
    // The reset uses the same two-second delay as route updates, and it clears the record and
    // route left over from a previous session.
    schedule(this.resetTask);
    this.preferences.b(com.google.android.libraries.navigation.internal.mn.h.aB, true);
    EventSubscriber3.register(this.eventBus, this);
    // The first periodic run comes five minutes after start, and it continues only if
    // updateScheduled is true at that moment.
    this.scheduler.a(this.periodicUpdateTask, executor, PERIODIC_UPDATE_INTERVAL_MS);
    this.preferences.b(com.google.android.libraries.navigation.internal.mn.h.aA);
  }

  @Override
  public void a(boolean isTripOngoing) {
    // Unsubscribing here stops further route events from queuing updates.
    this.eventBus.d(this);
    this.updateSessionStateAsync(isTripOngoing);
    // The flag set at start is cleared only when the trip is not ongoing.
    if (!isTripOngoing) {
      this.preferences.b(com.google.android.libraries.navigation.internal.mn.h.aB, false);
    }
  }

  public final void onRouteRequested(com.google.android.libraries.navigation.internal.ti.q event) {
    scheduleDelayedUpdate(event, com.google.android.libraries.navigation.internal.ch.b.b_2.a.RUNNING);
  }

  public final void onRouteUpdated(com.google.android.libraries.navigation.internal.ti.y event) {
    scheduleDelayedUpdate(event, com.google.android.libraries.navigation.internal.ch.b.b_2.a.RUNNING);
  }

  public final void onRouteCompleted(com.google.android.libraries.navigation.internal.ti.s event) {
    com.google.android.libraries.navigation.internal.gc.w routeInfo = event.b.a.e();
    // Three or more entries in k give PARTIALLY_COMPLETED. For example, a k of length 3 yields
    // PARTIALLY_COMPLETED, while null route info or a length of 2 yields COMPLETED.
    com.google.android.libraries.navigation.internal.ch.b.b_2.a status =
        routeInfo != null && routeInfo.k.length > 2
          ? com.google.android.libraries.navigation.internal.ch.b.b_2.a.PARTIALLY_COMPLETED : com.google.android.libraries.navigation.internal.ch.b.b_2.a.COMPLETED;

    scheduleDelayedUpdate(event, status);
  }

  public final synchronized void updateSessionMode(ProjectionStateEvent event) {
    this.sessionMode = event.isProjected() ? com.google.android.libraries.navigation.internal.ch.b.a.a_2.PROJECTED : com.google.android.libraries.navigation.internal.ch.b.a.a_2.PHONE;
  }

  public final synchronized void setCurrentRoute(com.google.android.libraries.navigation.internal.fz.a event) {
    this.currentRoute = (com.google.android.libraries.navigation.internal.gd.f) event.a();
  }

  /**
   * Internal helper to update the {@link #currentDirections} object. It will reset it if the
   * number of legs of the request differs.
   */
  private void updateDirections(
      com.google.android.libraries.navigation.internal.ts.z input,
      com.google.android.libraries.navigation.internal.ch.b.b_2.a status,
      long timestamp) {
    // A changed leg count discards the record. The NAVIGATION_RESTORE entry is cleared and cj.a.a
    // runs on the store before a new record is built below.
    if (this.currentDirections != null && hasLegCountChanged(this.currentDirections, input)) {
      this.currentDirections = null;
      this.stateStore.a(com.google.android.libraries.navigation.internal.cj.c.NAVIGATION_RESTORE);
      com.google.android.libraries.navigation.internal.cj.a.a(this.stateStore);
    }

    if (this.currentDirections != null) {
      this.currentDirections = com.google.android.libraries.navigation.internal.cj.d.a(this.currentDirections, timestamp, input.a, status, this.currentRoute);
      return;
    }
    // aC receives a timestamp only when a new record starts.
    this.preferences.b(com.google.android.libraries.navigation.internal.mn.h.aC, timestamp);
      // The capability check picks which cj.d builder creates the record, and both builders get
      // the same arguments.
      if (com.google.android.libraries.navigation.internal.kx.b.d(this.capabilities.b())) {
    this.currentDirections = com.google.android.libraries.navigation.internal.cj.d.b(timestamp, input.a, this.sessionMode, status, this.currentRoute);
      } else {
    this.currentDirections = com.google.android.libraries.navigation.internal.cj.d.a(timestamp, input.a, this.sessionMode, status, this.currentRoute);
      }
    }

  private static boolean hasLegCountChanged(com.google.android.libraries.navigation.internal.ch.b.c currentDirections, com.google.android.libraries.navigation.internal.ts.z request) {
    com.google.android.libraries.navigation.internal.gc.w routeInfo = request.a.e();
    // Without route info there is nothing to compare against, so the existing record is kept.
    if (routeInfo == null) {
      return false;
    }
    com.google.android.libraries.navigation.internal.zt.ei.i dr =
        currentDirections.b_4 == null
            ? com.google.android.libraries.navigation.internal.zt.ei.i.j : currentDirections.b_4;

    com.google.android.libraries.navigation.internal.zt.ei.c route =
        dr.b_4 == null
            ? com.google.android.libraries.navigation.internal.zt.ei.c.v : dr.b_4;

    // For example, a stored list of 2 entries against a k array of length 3 returns true, and
    // updateDirections drops the record.
    return route.d.size() != routeInfo.k.length;
  }

  /** Internal helper that sets {@link #currentDirections} and stores it. */
  private void scheduleDelayedUpdate(
      com.google.android.libraries.navigation.internal.ti.g event,
      com.google.android.libraries.navigation.internal.ch.b.b_2.a status) {

    // Input and timestamp are captured when the event arrives, not when the delayed task runs.
    com.google.android.libraries.navigation.internal.ts.z input = event.b;
    long timestamp = clock.b();

    schedule(() -> {
      synchronized (this) {
        updateDirections(input, status, timestamp);
        if (this.currentDirections == null) {
          com.google.android.libraries.navigation.internal.mv.t.a(LOGGER, "currentDirections is null in scheduleDelayedUpdate");
        } else {
          this.stateStore.a(
              com.google.android.libraries.navigation.internal.cj.c.NAVIGATION_RESTORE, this.currentDirections);

          // cj.a.a runs with the record for every status except COMPLETED. A completed trip gets
          // cj.a.a(stateStore) below instead.
          if (status != com.google.android.libraries.navigation.internal.ch.b.b_2.a.COMPLETED) {
            com.google.android.libraries.navigation.internal.cj.a.a(this.currentDirections, this.stateStore);
          }
        }

        // This runs even when currentDirections is null.
        if (status == com.google.android.libraries.navigation.internal.ch.b.b_2.a.COMPLETED) {
          com.google.android.libraries.navigation.internal.cj.a.a(this.stateStore);
        }
      }
    });
  }

  private final void updateSessionStateAsync(boolean isTripOngoing) {
    long timestamp = clock.b();

    schedule(() -> {
      synchronized (this) {
        // Stop the periodic timestamp updates.
        this.updateScheduled = false;

        if (this.currentDirections == null) {
          return;
        }

        // The record is detached first, so later periodic runs find null and skip the refresh.
        com.google.android.libraries.navigation.internal.ch.b.c snapshot = this.currentDirections;
        this.currentDirections = null;
        // Reads the stored status from snapshot.f, or from d_3 when f is null. If a.a returns
        // null, UNKNOWN is used.
        com.google.android.libraries.navigation.internal.ch.b.b_2.a status =
            com.google.android.libraries.navigation.internal.ch.b.b_2.a.a((snapshot.f == null ? com.google.android.libraries.navigation.internal.ch.b.b_2.d_3 : snapshot.f).b_4);
        if (status == null) {
          status = com.google.android.libraries.navigation.internal.ch.b.b_2.a.UNKNOWN;
        }
        com.google.android.libraries.navigation.internal.ch.b.b_2.a endStatus =
            isTripOngoing
                ? com.google.android.libraries.navigation.internal.ch.b.b_2.a.ABORTED
                : com.google.android.libraries.navigation.internal.ch.b.b_2.a.USER_STOPPED;

        // A finished trip that the user then stops keeps its COMPLETED or PARTIALLY_COMPLETED
        // status and is not rewritten. An ABORTED end overwrites even a finished trip.
        if ((status == com.google.android.libraries.navigation.internal.ch.b.b_2.a.COMPLETED
                || status == com.google.android.libraries.navigation.internal.ch.b.b_2.a.PARTIALLY_COMPLETED)
            && endStatus == com.google.android.libraries.navigation.internal.ch.b.b_2.a.USER_STOPPED) {
          return;
        }
        // Passes null input, so only the timestamp, the end status and currentRoute are merged.
        snapshot =
            com.google.android.libraries.navigation.internal.cj.d.a(
                snapshot, timestamp, null, endStatus, this.currentRoute);

        if (snapshot == null) {
          com.google.android.libraries.navigation.internal.mv.t.a(LOGGER, "directions is null in updateSessionStateAsync");
          return;
        }

        this.stateStore.a(com.google.android.libraries.navigation.internal.cj.c.NAVIGATION_RESTORE, snapshot);
      }
    });
  }

  /** Runs the task on the background pool after a short delay. */
  private final void schedule(Runnable task) {
    scheduler.a(task, executor, SCHEDULE_DELAY_MS);
  }
}
