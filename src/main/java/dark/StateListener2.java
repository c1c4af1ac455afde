/*
 * Listener notified when its host resumes and when it pauses.
 */
package dark;

public interface StateListener2 {
    void onResume();

    void onPause();
}
