/*
 * Event whose name is the given tag followed by " form rendered".
 */
package dark;

public final class FormRenderedEvent extends RegistrationEvent {

    public FormRenderedEvent(String inputTag) {
        super(inputTag + " form rendered", null, null, 6, null);
    }
}
