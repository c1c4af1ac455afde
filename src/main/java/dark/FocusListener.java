/*
 * Asks the host to bring the field at an adapter position into view, or to focus it.
 */
package dark;

public interface FocusListener {

    void scrollToField(int textInputViewHolder);
}
