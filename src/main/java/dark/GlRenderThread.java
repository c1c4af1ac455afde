/*
 * Runs a GlViewThreadImpl's render loop on a thread of its own, then sets that object's finished
 * flag and wakes its waiters, whether the loop returns, is interrupted or throws.
 */
package dark;

import android.os.Process;

import com.google.android.libraries.navigation.internal.mv.t;

final class GlRenderThread extends Thread {

  GlRenderThread(GlViewThreadImpl thread) {
    super();
    glViewThread = thread;
  }

  @Override
  public final void run() {
    try {
      // Zero is Android's default thread priority; if the change is denied, the error goes to t.a
      // and the loop still runs.
      Process.setThreadPriority(0);
    } catch (SecurityException securityException) {
      t.a(GlViewThreadImpl.LOG,
          new IllegalArgumentException(
              "You don't have permission to set thread GlViewThreadImpl to 0"));
    }
    try {
      glViewThread.runLoop();
    } catch (InterruptedException e) {
      // Interruption simply ends the render loop.
    } finally {
      // The flag is set and notifyAll called under the object's monitor, so threads waiting on it
      // see finished.
      synchronized (glViewThread) {
        glViewThread.finished = true;
        glViewThread.notifyAll();
      }
    }
  }

  private final GlViewThreadImpl glViewThread;
}
