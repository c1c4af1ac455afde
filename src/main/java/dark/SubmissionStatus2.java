/*
 * Lists five submission statuses, each carrying a fixed integer code from 1 to 5.
 */
package dark;

public enum SubmissionStatus2 {
   PENDING(1),
   APPROVED(2),
   REJECTED(3),
   DELETED(4),
   INCOMPLETE(5);

   private final int code;

   private SubmissionStatus2(int code) {
      this.code = code;
   }

   public final int getCode() {
      return this.code;
   }
}
