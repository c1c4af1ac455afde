/*
 * Declares a tracker that records an event together with a list of property keys and a callback.
 * The nested helper fills in any omitted arguments and then calls the tracker's own track.
 */
package dark;

import java.util.List;
import kotlin.collections.CollectionsKt;

public interface AnalyticsTracker {
   void track(AnalyticsEvent event, List<? extends EventKey> properties, AnalyticsCallback callback);

   public static final class DefaultImpls {
      // $FF: synthetic method
      public static void track(AnalyticsTracker tracker, AnalyticsEvent event, List properties, AnalyticsCallback callback, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: track");
         } else {
            if ((mask & 2) != 0) {
               properties = CollectionsKt.emptyList();
            }

            if ((mask & 4) != 0) {
               callback = AnalyticsCallback.ALL;
            }

            tracker.track(event, properties, callback);
         }
      }
   }
}
