package dark;

import android.util.AndroidRuntimeException;

/**
 * Unchecked, so callers need not declare or catch it.
 */
public final class AppRuntimeException extends AndroidRuntimeException {
    /**
     * Create a new AndroidRuntimeException with the specified message.
     *
     * @param name the detailed message associated with the exception.
     */
    public AppRuntimeException(String name) {
        super(name);
    }
}
