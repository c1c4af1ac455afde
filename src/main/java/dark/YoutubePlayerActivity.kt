/*
 * Plays one YouTube video, whose id comes from the intent built by createIntent, in a
 * YouTubePlayerFragment initialised with a key from resources. When the user leaves fullscreen the
 * screen finishes with result code 1199; initialisation failures show a recovery dialog or are
 * reported.
 */
package dark

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.youtube.player.*
import com.google.android.youtube.player.YouTubeInitializationResult
import javax.inject.Provider

class YoutubePlayerActivity : BaseDriverActivity(), YouTubePlayer.OnInitializedListener {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_youtube)

    val playerFragment = fragmentManager.findFragmentById(R.id.youtube_player) as YouTubePlayerFragment
    playerFragment.initialize(getString(R.string.youtube_key), this)
  }

  override fun onInitializationSuccess(provider: YouTubePlayer.Provider, player: YouTubePlayer, wasRestored: Boolean) {
    player.setFullscreenControlFlags(5)
    // The video load and fullscreen listener happen only on a fresh start; a restored player keeps
    // its earlier state.
    if (!wasRestored) {
      player.loadVideo(videoId)
      player.setOnFullscreenListener(object : YouTubePlayer.OnFullscreenListener {
        override fun onFullscreen(isFullscreen: Boolean) {
          // Leaving fullscreen closes the player screen
          if (!isFullscreen) {
            this@YoutubePlayerActivity.setResult(1199)
            this@YoutubePlayerActivity.finish()
          }
        }
      })
    }
  }

  override fun onInitializationFailure(provider: YouTubePlayer.Provider, result: YouTubeInitializationResult) {
    when {
      // Recoverable errors show the library's dialog with request code 1; all others are reported
      // as an IllegalStateException.
      result.isUserRecoverableError -> result.getErrorDialog(this, 1).show()
      else -> ErrorReporter.report(IllegalStateException("Error initializing the YoutubePlayer (" + result + ")"))
    }
  }

  /**
   * The !! throws when the extra is missing, so the activity must be started through createIntent.
   */
  private val videoId: String
    get() = intent.getStringExtra(ARG_YOUTUBE_VIDEO_ID)!!

  companion object {
    private val ARG_YOUTUBE_VIDEO_ID = "ARG_YOUTUBE_VIDEO_ID"

    fun createIntent(activityContext: Activity, videoId: String): Intent {
      val intent = Intent(activityContext, YoutubePlayerActivity::class.java)
      intent.putExtra(ARG_YOUTUBE_VIDEO_ID, videoId)
      return intent
    }
  }
}
