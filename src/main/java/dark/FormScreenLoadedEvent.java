/*
 * Analytics event named by the screen followed by " form screen loaded".
 */
package dark;

public final class FormScreenLoadedEvent extends RegistrationEvent {
    public FormScreenLoadedEvent(String screen) {
        super(screen + " form screen loaded", null, null, 6, null);
    }
}
