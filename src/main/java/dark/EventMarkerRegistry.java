/*
 * Keeps a process-wide map from marker names to TraceMarker objects, so a named trace section can
 * be opened in one place and closed in another. markStart creates the marker on first use and
 * starts it. markStop removes the marker and stops it, so a later markStart with that name gets a
 * fresh marker. Both calls do nothing until the shared TraceService reports it is enabled.
 */
package dark;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EventMarkerRegistry {
   public static final EventMarkerRegistry.Companion companion;
   /**
    * Keeps insertion order; an entry lives from markStart until the matching markStop.
    */
   private static final Map<String, TraceMarker> markers;

   public static final Map getMarkers() {
      return markers;
   }

   static {
      EventMarkerRegistry.Companion instance = new EventMarkerRegistry.Companion((DefaultConstructorMarker)null);
      companion = instance;
      markers = new LinkedHashMap<>();
   }

   public static final class Companion {
      public final void markStart(String name, TraceEventType type) {
         if (TraceService.companion.getInstance().isEnabled()) {
            if (!EventMarkerRegistry.getMarkers().containsKey(name)) {
               EventMarkerRegistry.getMarkers().put(name, new TraceMarker(name));
            }

            // A repeated markStart for an open name reuses the marker, and that marker's start
            // then ignores the call.
            Object marker = EventMarkerRegistry.getMarkers().get(name);
            if (marker == null) {
               Intrinsics.throwNpe();
            }

            ((TraceMarker)marker).start(type);
         }
      }

      public final void markStop(String name) {
         if (TraceService.companion.getInstance().isEnabled()) {
            TraceMarker marker = (TraceMarker)EventMarkerRegistry.getMarkers().remove(name);
            if (marker != null) {
               marker.stop();
            }

         }
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
