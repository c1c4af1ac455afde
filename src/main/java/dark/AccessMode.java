/*
 * Enum of three access modes. Each one's toString returns the one-letter code given to its
 * constructor.
 */
package dark;

public enum AccessMode {
   READ("r"),
   WRITE("w"),
   TRANSACT("t");

   private final String type;

   @Override
   public String toString() {
      return this.type;
   }

   private AccessMode(String type) {
      this.type = type;
   }
}
