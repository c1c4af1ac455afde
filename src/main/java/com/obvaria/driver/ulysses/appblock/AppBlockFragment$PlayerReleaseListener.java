/*
 * Completion listener, shared as one stateless instance, that releases the MediaPlayer when
 * playback ends so its resources are freed.
 */
package com.obvaria.driver.ulysses.appblock;

import android.media.MediaPlayer;

final class AppBlockFragment$PlayerReleaseListener implements MediaPlayer.OnCompletionListener {
   public static final com.obvaria.driver.ulysses.appblock.AppBlockFragment$PlayerReleaseListener INSTANCE = new com.obvaria.driver.ulysses.appblock.AppBlockFragment$PlayerReleaseListener();

   public final void onCompletion(MediaPlayer it) {
      it.release();
   }
}
