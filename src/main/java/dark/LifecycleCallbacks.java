/*
 * Three callbacks for the start, stop and destroy events of a lifecycle.
 */
package dark;

public interface LifecycleCallbacks {
  void onStart();

  void onStop();

  void onDestroy();
}
