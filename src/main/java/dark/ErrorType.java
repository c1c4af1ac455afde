/*
 * Five categories of API failure assigned by ApiError, each carrying a fixed integer.
 */
package dark;

public enum ErrorType {
   FLAKY_NETWORK(1),
   SERVER_ISSUE(2),
   CLIENT_ISSUE(3),
   FORBIDDEN(4),
   UNAUTHORISED(5);

   private final int value;

   private ErrorType(int value) {
      this.value = value;
   }

   public final int getValue() {
      return this.value;
   }
}
