package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Event carrying a picked job. The result is stored as given and is not checked.
 */
public final class LoadedState extends CollectorEvent {
   private final PickedJob result;

   public LoadedState(PickedJob result) {
      super((DefaultConstructorMarker)null);
      this.result = result;
   }

   public final PickedJob getResult() {
      return this.result;
   }
}
