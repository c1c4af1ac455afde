/*
 * Single-constant enum whose getEvent returns the fixed name "ShowSuccessEvent".
 */
package dark;

public enum ShowSuccessEvent {
   SHOW_SUCCESS_EVENT("ShowSuccessEvent");

   private final String event;

   private ShowSuccessEvent(String event) {
      this.event = event;
   }

   public final String getEvent() {
      return this.event;
   }
}
