/*
 * When the player reports ready, restarts playback from the beginning by seeking to zero
 * milliseconds and then playing.
 */
package dark;

import com.google.android.youtube.player.YouTubePlayer;

public final class PlayerCallback implements YouTubePlayer.ReadyListener {
    final YouTubePlayer $this_configurePlayer;

    PlayerCallback(YouTubePlayer youTubePlayer) {
        this.$this_configurePlayer = youTubePlayer;
    }

    @Override
    public void onReady() {
        this.$this_configurePlayer.seekToMillis(0);
        this.$this_configurePlayer.play();
    }
}
