/*
 * Names the two geofenced actions, each carrying the lowercase string used in analytics
 * attributes.
 */
package dark;

public enum GeofenceType {
   PICKUP("pickup"),
   DROPOFF("dropoff");
   private final String value;

   public final String getValue() {
      return this.value;
   }

   private GeofenceType(String value) {
      this.value = value;
   }
}
