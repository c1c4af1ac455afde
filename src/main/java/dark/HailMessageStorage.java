/*
 * Hands each saved hail to the SoundPlayer's playEvent; nothing besides that player is kept in
 * this class.
 */
package dark;

public final class HailMessageStorage {

    private final SoundPlayer messageRepository;

    public HailMessageStorage(SoundPlayer id) {
        this.messageRepository = id;
    }


    public final void saveHailMessage(HailInformation hailInformation) {
        messageRepository.playEvent(hailInformation);
    }
}
