package dark;

/**
 * The base of the screen modules that the registration screens extend; it holds nothing itself.
 */
public class ScreenModule {
}
