/*
 * Stateless singleton registration callback with no methods of its own, shared through INSTANCE.
 */
package dark;

final class AlwaysLightWithLightUiCallback implements LightModeRegistry.RegistrationCallback {
  public static final LightModeRegistry.RegistrationCallback INSTANCE = new AlwaysLightWithLightUiCallback();

  private AlwaysLightWithLightUiCallback() {}
}
