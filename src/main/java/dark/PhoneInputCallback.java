/*
 * Callback with two events from a phone input: the clear button was pressed, or an error message
 * is to be shown.
 */
package dark;

public interface PhoneInputCallback {

    void onClearClicked();

    void onError(String message);

}
