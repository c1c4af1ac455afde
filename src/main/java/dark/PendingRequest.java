package dark;

import java.util.List;

/**
 * A permission request waiting for its result: PendingRequestRegistry holds it under its request
 * code until the result comes back and hands it the outcome.
 */
public interface PendingRequest {
    void onGranted();

    /** Permissions denied that may still be asked for again. */
    void onRationale(List<String> permissions);

    /** Permissions denied for good: the system no longer asks for them. */
    void onDenied(List<String> permissions);
}
