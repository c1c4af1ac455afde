/*
 * CollectorEvent holding the JobReservation it was created with; getResult returns it, and it
 * never changes after construction.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoadedState extends CollectorEvent {
   private final JobReservation result;

   public LoadedState(JobReservation result) {
      super((DefaultConstructorMarker)null);
      this.result = result;
   }

   public final JobReservation getResult() {
      return this.result;
   }
}
