/*
 * Trace event kinds, each carrying the integer code that TraceMarker writes to the trace log; each
 * start and end pair uses consecutive codes.
 */
package dark;

public enum TraceEventType {
   RENDER_START(3),
   RENDER_STOP(4),
   FRAGMENT_START(34),
   FRAGMENT_END(35),
   ACTIVITY_START(26),
   ACTIVITY_END(27),
   APP_START(24),
   APP_END(25),
   VIEW_START(36),
   VIEW_END(37),
   UNKNOWN(0),
   ANNOTATION(51);

   private final int type;

   private TraceEventType(int type) {
      this.type = type;
   }

   public final int get() {
      return this.type;
   }
}
