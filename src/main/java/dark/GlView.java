/*
 * Abstracts a GL-backed Android view: its View, transparency, renderer, lifecycle hooks, render
 * requests, gesture controller.
 */
package dark;

import android.view.View;

public interface GlView {
  View getView();

  void setTransparent(boolean transparent);

  void setRenderer(RenderListener rend);

  void onResume();

  void onPause();

  void onAttach();

  void onDestroy();

  void requestRender();

  void setGestureController(Condition gestureController);
}
