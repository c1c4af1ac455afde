package dark;

import kotlin.reflect.KClass;

/**
 * What the root screen offers the screens it hosts, besides the map (MapScreen).
 */
public interface RootListener extends MapScreen {
   KClass<?> currentScreen();

   void onDriverWentOnline();

   void showDriverLocation();

   void onChildViewCreated();

   /** The driver's online status, as the root screen's presenter keeps it. */
   DriverStatusController driverStatusController();

   /** Whether the home screen checks the fleet documents when the driver opens the drawer. */
   boolean hasPendingDocuments();

   /** Whether the home screen checks the agreement when the driver opens the drawer. */
   boolean hasPendingAgreement();
}
