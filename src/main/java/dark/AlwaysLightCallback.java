/*
 * Stateless singleton registration callback, reached only through INSTANCE because the constructor
 * is private.
 */
package dark;

final class AlwaysLightCallback implements LightModeRegistry.RegistrationCallback {
  public static final LightModeRegistry.RegistrationCallback INSTANCE = new AlwaysLightCallback();

  private AlwaysLightCallback() {}
}
