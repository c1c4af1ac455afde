package dark;

/**
 * Two-state visibility flag for chat: VISIBLE or NOT_VISIBLE.
 */
public enum ChatVisibility {
    VISIBLE,
    NOT_VISIBLE
}
