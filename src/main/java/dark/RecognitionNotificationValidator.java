/*
 * Accepts a parsed recognition notification only when its title and message are both non-null and
 * non-empty.
 */
package dark;

public final class RecognitionNotificationValidator {

    public static final boolean hasTitleAndMessage(RecognitionNotificationModel model) {
        CharSequence title = (CharSequence) model.getTitle();
        boolean valid = false;
        // Whitespace-only text counts as present because only the length is checked; message is
        // read only after title passes.
        if (title != null && title.length() != 0) {
            CharSequence message = (CharSequence) model.getMessage();
            if (message != null && message.length() != 0) {
                valid = true;
            }
        }
        return valid;
    }
}
