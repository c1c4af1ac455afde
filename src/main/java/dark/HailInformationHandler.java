/*
 * Receives HailInformation results and a done signal, and accepts a CompletionCallback.
 */
package dark;

public interface HailInformationHandler {
    void setCallback(CompletionCallback callback);
    void onResult(HailInformation hailInformation);
    void onDone();
}
