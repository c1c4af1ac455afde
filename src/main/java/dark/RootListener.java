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
}
