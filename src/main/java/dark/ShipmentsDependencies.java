/*
 * Exposes the Android Context and the RouteApi client on top of BookingComponent.
 */
package dark;

import android.content.Context;

public interface ShipmentsDependencies extends BookingComponent {
  Context getContext();

  RouteApi getApiClient();
}
