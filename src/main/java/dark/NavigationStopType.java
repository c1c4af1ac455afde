/*
 * Three navigation stop kinds, each holding a fixed display label.
 */
package dark;

public enum NavigationStopType {

    PICK_UP("PICKUP"),
    DROP_OFF("DROP-OFF"),
    STOP("STOP");

    private final String screen;

    NavigationStopType(String screen) {
        this.screen = screen;
    }

    public final String getScreen() {
        return screen;
    }

    /**
     * Prints the label, so DROP_OFF shows as "DROP-OFF", not its constant name.
     */
    @Override
    public String toString() {
        return screen;
    }
}
