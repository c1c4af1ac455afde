/*
 * Receives string results through onResult and a completion signal through onDone.
 */
package dark;

public interface ResultCallback {
    void onResult(String result);

    void onDone();
}
