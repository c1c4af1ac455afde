/*
 * Callback interface for lifecycle events (start, stop, pause, resume), a readiness check, and
 * location, camera, route and step changes; the step callback also receives a boolean.
 */
package dark;

public interface MapEventListener {

  void onStart();

  boolean isReady();

  void onLocationUpdate(com.google.android.libraries.navigation.internal.gc.ar location);

  void onCameraChange(com.google.android.libraries.navigation.internal.cf.b camera);

  void onRouteChange(com.google.android.libraries.navigation.internal.ei.e route);

  void onStepChange(com.google.android.libraries.navigation.internal.ei.f step, boolean flag);

  void onStop();

  void onPause();

  void onResume();
}
