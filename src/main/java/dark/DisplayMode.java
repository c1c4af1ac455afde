package dark;

/**
 * Three display modes: foreground, notification or bubble shortcut.
 */
public enum DisplayMode {
	FOREGROUND,
	NOTIFICATION,
	BUBBLE_SHORTCUT
}
