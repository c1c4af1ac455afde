/*
 * Message states, each carrying a lowercase text that toString returns in place of the constant
 * name; for example, IN_PROGRESS gives inprogress.
 */
package dark;

public enum MessageStatus {

   SUCCEED("succeed"),
   FAILED("failed"),
   IN_PROGRESS("inprogress"),
   RECEIVED("received"),
   SUBMITTED("submitted"),
   PIN_FAILED("pin_failed");
   private final String text;


   MessageStatus(String text) {
      this.text = text;
   }

   @Override
   public String toString() {
      return this.text;
   }
}
