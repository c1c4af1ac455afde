package dark;

/** Where a toast shows on the screen: at the top or at the bottom. */
public enum ToastPosition {
    TOP,
    BOTTOM
}
