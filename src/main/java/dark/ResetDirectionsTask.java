package dark;

// Runs at the beginning of each session to reset the state and enable the
// periodic updates.
final class ResetDirectionsTask implements Runnable {
  private final DirectionsStateManager owner;

  ResetDirectionsTask(DirectionsStateManager owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    // Holds the owner's lock, the one the delayed updates and PeriodicUpdateTask use, so none of
    // them sees a half reset.
    synchronized (this.owner) {
      this.owner.currentDirections = null;
      this.owner.updateScheduled = true;
      this.owner.currentRoute = null;
    }
  }
}
