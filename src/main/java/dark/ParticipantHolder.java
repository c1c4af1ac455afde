/*
 * Process-wide holder for one BookingDetailsModel in an AtomicReference; set replaces any earlier
 * value and clear empties it. hasParticipant and getParticipant are two separate reads, so a set
 * or clear from another thread can fall between them.
 */
package dark;

import java.util.concurrent.atomic.AtomicReference;

public final class ParticipantHolder {
    public static final ParticipantHolder INSTANCE;
    private static final AtomicReference<BookingDetailsModel> participantRef;

    static {
        ParticipantHolder participantHolder = new ParticipantHolder();
        INSTANCE = participantHolder;
        participantRef = new AtomicReference<>();
    }

    private ParticipantHolder() {
    }

    public final boolean hasParticipant() {
        return participantRef.get() != null;
    }

    public final BookingDetailsModel getParticipant() {
        return participantRef.get();
    }

    public final void setParticipant(BookingDetailsModel participant) {
        participantRef.set(participant);
    }

    public final void clearParticipant() {
        participantRef.set(null);
    }
}
