package dark;

/** A screen that may take the back press before its activity does. */
public interface BackPressable {
    /** True when the screen handled the back press itself. */
    boolean handleBackPress();
}
