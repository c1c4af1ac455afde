package dark;

/**
 * The one text value of a tracked home event, such as the link of the nudge that was opened.
 */
public final class StringPayload {
    private final String value;

    public StringPayload(String value) {
        this.value = value;
    }
}
