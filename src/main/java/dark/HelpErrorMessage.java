package dark;

/**
 * one specific message for a specific error
 */
public interface HelpErrorMessage {
    /**
     * The text for this one specific error.
     */
    String getText();
}
