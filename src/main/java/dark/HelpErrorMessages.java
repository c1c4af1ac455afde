package dark;

import java.util.Map;

/**
 * Various UI messages corresponding to the article errors and validation.
 */
public interface HelpErrorMessages {
    /**
     * Messages are keyed by integer, and each key maps to one HelpErrorMessage.
     */
    Map<Integer, HelpErrorMessage> getMessages();
}
