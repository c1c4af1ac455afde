/*
 * Maps the code of a start event to the event that closes it; TraceMarker uses this when writing a
 * stop entry.
 */
package dark;

public final class TraceEventTypeMapper {
   public static final TraceEventType fromType(int id) {
      TraceEventType result;
      // For example, 34 (FRAGMENT_START) gives FRAGMENT_END and ANNOTATION maps to itself. Any
      // code that is not a start code, end codes included, gives UNKNOWN.
      if (id == TraceEventType.RENDER_START.get()) {
         result = TraceEventType.RENDER_STOP;
      } else if (id == TraceEventType.FRAGMENT_START.get()) {
         result = TraceEventType.FRAGMENT_END;
      } else if (id == TraceEventType.ACTIVITY_START.get()) {
         result = TraceEventType.ACTIVITY_END;
      } else if (id == TraceEventType.APP_START.get()) {
         result = TraceEventType.APP_END;
      } else if (id == TraceEventType.VIEW_START.get()) {
         result = TraceEventType.VIEW_END;
      } else if (id == TraceEventType.ANNOTATION.get()) {
         result = TraceEventType.ANNOTATION;
      } else {
         result = TraceEventType.UNKNOWN;
      }

      return result;
   }
}
