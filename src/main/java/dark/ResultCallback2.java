/*
 * Completion callback: onComplete reports a success flag, and onError passes the failure's
 * Throwable.
 */
package dark;

public interface ResultCallback2
{
    void onComplete(boolean success);
    
    void onError(final Throwable error);
}
