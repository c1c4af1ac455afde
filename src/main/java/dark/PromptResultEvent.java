package dark;

/**
 * Posted on the event bus when the driver answers the optimal-mode prompt: whether going online
 * was accepted, and whether the prompt was put off (its check box ticked).
 */
public class PromptResultEvent {
    public final boolean accepted;
    public final boolean deferred;

    public PromptResultEvent(boolean accepted, boolean deferred) {
        this.accepted = accepted;
        this.deferred = deferred;
    }
}
