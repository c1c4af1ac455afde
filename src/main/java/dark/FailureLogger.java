/*
 * A shared Play services task failure listener that passes each failure's exception to
 * ErrorLogger.INSTANCE for logging.
 */
package dark;

import com.google.android.gms.tasks.OnFailureListener;

final class FailureLogger implements OnFailureListener {
    public static final FailureLogger INSTANCE = new FailureLogger();

    FailureLogger() {
    }

    @Override
    public final void onFailure(Exception exc) {
        ErrorLogger.INSTANCE.logError((Throwable) exc);
    }
}
