/*
 * Refreshes the timestamp of the manager's current record every five minutes while updateScheduled
 * stays true. Each refreshed record is written to the state store before the task reschedules
 * itself.
 */
package dark;

/** PeriodicUpdateTask updates periodically the timestamp of an ongoing trip */
final class PeriodicUpdateTask implements Runnable {

    private final DirectionsStateManager owner;

    PeriodicUpdateTask(DirectionsStateManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        synchronized (this.owner) {
            // Returning here without rescheduling ends the chain. A new chain starts at the next
            // session start.
            if (!this.owner.updateScheduled) {
                return;
            }
            if (this.owner.currentDirections != null)
            {
            this.owner.currentDirections = com.google.android.libraries.navigation.internal.cj.d.a(this.owner.currentDirections, this.owner.clock.b(),
                    null, null, this.owner.currentRoute);

            if (this.owner.currentDirections == null) {
                com.google.android.libraries.navigation.internal.mv.t.a(DirectionsStateManager.LOGGER, "currentDirections is null in periodicTimestampUpdate");
            }
            else {
            this.owner.stateStore.a(
                    com.google.android.libraries.navigation.internal.cj.c.NAVIGATION_RESTORE,
                    this.owner.currentDirections);
                }
            }

            // The task is rescheduled even when no record exists, so a record created later still
            // gets refreshed.
            this.owner.scheduler.a(this,
                    DirectionsStateManager.executor,
                    DirectionsStateManager.PERIODIC_UPDATE_INTERVAL_MS);
        }
    }
}
