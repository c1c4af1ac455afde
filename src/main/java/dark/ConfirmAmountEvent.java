/*
 * Single-constant enum whose getEvent returns the fixed name "ConfirmAmountEvent".
 */
package dark;

public enum ConfirmAmountEvent {
   CONFIRM_AMOUNT_EVENT("ConfirmAmountEvent");

   private final String event;

   private ConfirmAmountEvent(String event) {
      this.event = event;
   }

   public final String getEvent() {
      return this.event;
   }
}
