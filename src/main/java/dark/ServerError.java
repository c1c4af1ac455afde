package dark;

/**
 * An error the app's server answered with, and the message it gave for the driver.
 */
public final class ServerError {
    private final String message;

    public ServerError(String message) {
        this.message = message;
    }

    public String message() {
        return message;
    }
}
