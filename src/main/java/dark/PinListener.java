/*
 * Callbacks for PinView2 reporting an incomplete PIN or a complete one.
 */
package dark;

public interface PinListener {
    void onPinIncomplete();

    void onPinComplete(String str);
}
