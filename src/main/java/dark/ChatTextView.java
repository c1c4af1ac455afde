/*
 * Declares the single view call that displays a block of text.
 */
package dark;

public interface ChatTextView {
    void showText(String text);
}
