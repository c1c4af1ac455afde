/*
 * Analytics payload for a service source. getAttributes returns a new, empty LinkedHashMap on each
 * call, and toSourceMap returns a one-entry read-only map.
 */
package dark;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ServiceTypeEvent extends EventPayload {
   private final AnalyticsSource serviceType;
   public static final ServiceTypeEvent.Companion Companion = new ServiceTypeEvent.Companion((DefaultConstructorMarker)null);

   @Override
   public Map<String, Object> getAttributes() {
      return (Map)(new LinkedHashMap());
   }

   public Map<String, Object> toSourceMap() {
      // Maps "source" to the enum constant's declared name, so renaming a constant changes the
      // logged value; a null serviceType throws here.
      return MapsKt.mapOf(TuplesKt.to("source", this.serviceType.name()));
   }

   public ServiceTypeEvent(AnalyticsSource serviceType) {
      this.serviceType = serviceType;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
