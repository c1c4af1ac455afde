package dark;

/**
 * Hands out the injector that screens use to fill their dependencies.
 */
public interface ScreenInjectorProvider {
    DispatchingScreenInjector getScreenInjector();
}
