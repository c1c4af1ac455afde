/*
 * Callback that receives one selected item as a String.
 */
package dark;

public interface ItemSelectionListener {
    void onItemSelected(String item);
}
