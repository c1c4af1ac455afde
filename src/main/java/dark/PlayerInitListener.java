/*
 * Callback for YouTube player initialization started by LessonPageFragment.showError. On a fresh
 * success it stores the player in the fragment, sets the minimal style, cues the captured video,
 * opens YoutubePlayerActivity when the user goes fullscreen, and installs the ready callback. On
 * failure it reports the reason to the presenter and to the error log.
 */
package dark;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import javax.inject.Provider;

public final class PlayerInitListener implements YouTubePlayer.OnInitializedListener {
    final FragmentActivity $activity;
    final LessonPageFragment $fragment;
    final String $videoId;

    PlayerInitListener(FragmentActivity fragmentActivity, LessonPageFragment lessonPageFragment, String str) {
        this.$activity = fragmentActivity;
        this.$fragment = lessonPageFragment;
        this.$videoId = str;
    }

    @Override
    public void onInitializationSuccess(@NotNull YouTubePlayer.Provider provider, @Nullable YouTubePlayer youTubePlayer, boolean z) {
        // The flag is the library's wasRestored; a restored player gets none of this setup and is
        // not stored in the fragment.
        if (!z) {
            LessonPageFragment.setYouTubePlayer(this.$fragment, youTubePlayer);
            if (youTubePlayer != null) {
                youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL);
                youTubePlayer.setFullscreenControlFlags(8);
                youTubePlayer.cueVideo(this.$videoId);
                youTubePlayer.setOnFullscreenListener(new YouTubePlayer.OnFullscreenListener() {
                    @Override
                    public final void onFullscreen(boolean z2) {
                        if (z2) {
                            YoutubePlayerActivity.Companion companion = YoutubePlayerActivity.Companion;
                            FragmentActivity fragmentActivity = PlayerInitListener.this.$activity;
                            Intrinsics.checkNotNull(fragmentActivity, "this@run");
                            Intent intent = companion.createIntent((Activity) fragmentActivity, PlayerInitListener.this.$videoId);
                            // Request code 1199 must match the check in
                            // LessonPageFragment.onActivityResult, which takes the embedded player
                            // out of fullscreen on return.
                            PlayerInitListener.this.$fragment.startActivityForResult(intent, 1199);
                        }
                    }
                });
                LessonPageFragment.initYouTubePlayer(this.$fragment, youTubePlayer);
            }
        }
    }

    @Override
    public void onInitializationFailure(@NotNull YouTubePlayer.Provider provider, @Nullable YouTubeInitializationResult youTubeInitializationResult) {
        String name;
        // Falls back to Unknown when there is no result object, so the report always carries a
        // name.
        if (youTubeInitializationResult == null || (name = youTubeInitializationResult.name()) == null) {
            name = "Unknown";
        }
        // The presenter is told first, then the same name is logged with a prefix.
        LessonPageFragment.getPresenter(this.$fragment).reportInitFailure(name);
        ErrorReporter2.log("Youtube failed to initialize: " + name);
    }
}
