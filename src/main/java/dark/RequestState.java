/*
 * Mutable record for one request, holding its kind, time, payload and status flags; reset readies
 * it for reuse.
 */
package dark;

final class RequestState {

  public long timestamp;

  /**
   * Starts at the constant a.f.be until reset supplies a kind.
   */
  public int kind = com.google.android.libraries.navigation.internal.a.f.be;

  public Object payload;

  public boolean handled;

  public boolean dirty;

  public boolean ready;

  public boolean cancelled;

  public boolean complete;

  public boolean pending;

  /** Not cleared by {@link #reset}. */
  public boolean failed;

  /**
   * Resets this state for reuse.
   */
  final void reset(int kind, long timestamp, Object payload) {
    this.kind = kind;
    this.payload = payload;
    this.timestamp = timestamp;
    handled = dirty = ready = cancelled = complete = pending = false;
  }
}
