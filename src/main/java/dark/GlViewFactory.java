/*
 * Builds either a surface-backed or a texture-backed GL view for a context and returns it set
 * transparent; initSucceeded goes to whichever view is built.
 */
package dark;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.android.apps.gmm.renderer.GLSurfaceView;
import com.google.android.apps.gmm.renderer.GLTextureView;
import com.google.android.libraries.navigation.internal.gl.d;

public final class GlViewFactory {
  public static GlView createGlView(Context context, IntCallback initSucceeded, boolean everfine) {
    // Reads the application's manifest hardware-acceleration flag, since a texture view can only
    // draw in a hardware-accelerated window.
    boolean hardwareAccelerated =
        (context.getApplicationInfo().flags & ApplicationInfo.FLAG_HARDWARE_ACCELERATED) != 0;
    GlView glView;
    // A texture view is only used for hardware accelerated apps when the flag allows it.
    if (d.c_3 || !hardwareAccelerated) {
      GLSurfaceView surfaceView = new GLSurfaceView(context, initSucceeded);
      glView = surfaceView;
      // Keeps the surface's window below the app window rather than on top of it.
      surfaceView.setZOrderOnTop(false);
    } else {
      glView = new GLTextureView(context, initSucceeded);
    }
    // Applied to either kind of view, so callers always get a transparent one.
    glView.setTransparent(true);
    return glView;
  }
}
