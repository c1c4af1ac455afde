package dark;

/** The log tag of an object: its class's simple name. */
public final class LogTag {
    private LogTag() {
    }

    public static String of(Object owner) {
        return owner.getClass().getSimpleName();
    }
}
