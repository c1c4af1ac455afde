/*
 * Reacts to focus changes reported by n, always under the lock on s.b. On gain it applies any
 * pending volume offset once, marks focus held and calls b.a(). On loss it abandons focus and
 * calls b.c().
 */
package com.google.android.libraries.navigation.internal.sv;

import android.media.AudioManager;

/** Applies focus changes reported through {@link o} to {@link s}. */
final class t implements o {

  private final s a_4;

  t(s focusManager) {
    this.a_4 = focusManager;
  }

  @Override
  public final void a() {
    synchronized (a_4.b) {
      if (a_4.c_3 != 0) {
        int currentVolume =
            a_4.a_4.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Example: volume 3, offset -5 and maximum 15 give -2, which is clamped to 0.
        int newVolume = currentVolume + a_4.c_3;
        int maxVolume = a_4.a_4.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int clampedVolume = Math.min(Math.max(newVolume, 0), maxVolume);

        a_4.a_4.setStreamVolume(
            AudioManager.STREAM_MUSIC, clampedVolume, AudioManager.FLAG_SHOW_UI);
        a_4.c_3 = 0;
      }

      a_4.o = s.a.a;
      a_4.b.a();
    }
  }

  @Override
  public final void b() {
    synchronized (a_4.b) {
      a_4.f();
      a_4.b.c();
    }
  }
}
