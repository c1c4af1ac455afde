/*
 * Names three pickup screens for analytics, each carrying the human-readable label that getValue
 * returns.
 */
package dark;

public enum PickupAnalyticsScreen {
   PICKUP_CARD_EXPANDED("Pickup Card - Expanded State"),
   PICKUP_CARD_COLLAPSED("Pickup Card - Collapsed State"),
   NAVIGATION_SCREEN("Navigation Screen");

   private final String value;


   private PickupAnalyticsScreen(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }
}
