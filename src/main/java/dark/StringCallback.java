/*
 * Single-method callback that receives one string value.
 */
package dark;

public interface StringCallback {
    void onString(String s);
}
