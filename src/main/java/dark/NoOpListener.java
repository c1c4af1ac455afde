/*
 * A single shared instance of a registration callback that declares no members of its own.
 */
package dark;

final class NoOpListener implements LightModeRegistry.RegistrationCallback {
   public static final LightModeRegistry.RegistrationCallback INSTANCE = new NoOpListener();

   private NoOpListener() {
   }
}
