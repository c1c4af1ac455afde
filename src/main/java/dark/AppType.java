/*
 * Lists the two app kinds, each carrying a string equal to its constant name, returned by
 * getType().
 */
package dark;

public enum AppType {
    AGENT_APP("AGENT_APP"),
    DRIVER_APP("DRIVER_APP");

    private final String type;

    AppType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
