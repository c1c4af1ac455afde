/*
 * Prepared listener, shared as one stateless instance, that starts playback as soon as the
 * MediaPlayer reports it is ready.
 */
package com.obvaria.driver.ulysses.appblock;

import android.media.MediaPlayer;

final class AppBlockFragment$PlayerStartListener implements MediaPlayer.OnPreparedListener {
   public static final com.obvaria.driver.ulysses.appblock.AppBlockFragment$PlayerStartListener INSTANCE = new com.obvaria.driver.ulysses.appblock.AppBlockFragment$PlayerStartListener();

   public final void onPrepared(MediaPlayer it) {
      it.start();
   }
}
