package dark;

/**
 * No-op completion action.
 */
final class EmptyAction implements crr {
    public static final EmptyAction INSTANCE = new EmptyAction();
    @Override
    public final void ǃ() {
    }
}
