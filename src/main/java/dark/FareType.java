/*
 * Fare kinds, each carrying a string code, with UNKNOWN holding -1.
 */
package dark;

public enum FareType {
  TOLL("1"),
  PARKING("2"),
  WAITING("3"),
  UNKNOWN("-1");

   private final String fareType;

  private FareType( String fareType) {
     this.fareType = fareType;
  }

   public final String getFareType() {
      return this.fareType;
   }
}
