/*
 * ParticipantId built with the id "0" whose matches rejects every participant.
 */
package dark;

public class DefaultFilter extends ParticipantId {
    public DefaultFilter() {
        super("0");
    }

    @Override
    public boolean matches(Participant participant) {
        return false;
    }
}
