/*
 * Two screen display modes, MODE_FULLSCREEN and MODE_NORMAL.
 */
package dark;

public enum ScreenMode {
    MODE_FULLSCREEN,
    MODE_NORMAL
}
