package dark;

/**
 * Event posted on the event bus when the home screen opens a link, carrying that link.
 */
public class FormValuesWrapper extends EventPayload {
    private final StringPayload payload;

    public FormValuesWrapper(StringPayload payload) {
        this.payload = payload;
    }
}
