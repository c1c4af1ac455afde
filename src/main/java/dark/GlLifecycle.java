/*
 * Declares render-loop callbacks: readiness, start, stop, messages, surface loss and resize,
 * frames, drawing.
 */
package dark;

public interface GlLifecycle {
  boolean isReady();

  void onStart();

  void onMessage(Object message);

  void onSurfaceLost();

  void onFrame();

  void onDraw();

  void onSurfaceChanged(int height, int width);

  void onFinish();

  void onStop();
}
