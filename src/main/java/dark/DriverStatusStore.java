/*
 * Keeps the driver status in app preferences under driver_status, treating the status name from
 * the legacy service as authoritative. A read parses the legacy name and saves it back whenever
 * the stored value is absent or different. A save writes preferences, notifies the callback and
 * then writes the status's string form to the legacy service, in that order.
 */
package dark;

import com.obvaria.driver.ulysses.driver.DriverStatus;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DriverStatusStore implements DriverStatusSource {
   /**
    * Empty companion kept only as the static Companion instance; it holds no members.
    */
   public static final Companion Companion = new Companion(null);

   private final DriverStatusService legacyDriverStatusService;

   private final AppGlobalPreferences preferences;
   private final DriverStatusCallback callback;

   public DriverStatusStore(AppGlobalPreferences preferences, DriverStatusService legacyDriverStatusService, DriverStatusCallback callback) {
      this.preferences = preferences;
      this.legacyDriverStatusService = legacyDriverStatusService;
      this.callback = callback;
   }

   // The legacy status wins whenever the stored one is missing or differs from it.
   @Override
   public DriverStatus getDriverStatus() {
      DriverStatus localStatus = this.preferences.get("driver_status", DriverStatus.class);
      DriverStatus.DriverStatusCompanion statusParser = DriverStatus.Companion;
      String legacyStatusName = this.legacyDriverStatusService.getDriverStatus();
      // A null legacy status name stops here with a NullPointerException before parsing.
      Intrinsics.checkNotNullExpressionValue(legacyStatusName, "legacyDriverStatusService.driverStatus");
      DriverStatus legacyStatus = statusParser.fromStatus(legacyStatusName);
      if (localStatus == null) {
         // saveDriverStatus also fires the callback and rewrites the legacy service, so a plain
         // read can produce a status-change notification.
         this.saveDriverStatus(legacyStatus);
         return legacyStatus;
      } else if (localStatus != legacyStatus) {
         this.saveDriverStatus(legacyStatus);
         return legacyStatus;
      } else {
         return localStatus;
      }
   }

   @Override
   public void saveDriverStatus(DriverStatus driverStatus) {
      this.preferences.put("driver_status", driverStatus);
      this.callback.onStatusChanged(driverStatus);
      // The legacy service receives driverStatus.toString(), and later reads parse that value back
      // through fromStatus.
      this.legacyDriverStatusService.saveDriverStatus(driverStatus.toString());
   }
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
