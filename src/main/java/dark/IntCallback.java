/*
 * Declares a one-method callback that receives an int named changed.
 */
package dark;

public interface IntCallback {
    public void accept(int changed);
}
