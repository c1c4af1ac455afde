/*
 * Builds and releases MediaPlayer instances that each play one sound. createPlayer sets the source
 * and audio output, routes the done callback to completion (non-looping only) and to errors, then
 * starts asynchronous preparation. The caller gets the player at once, and the prepared callback
 * runs once the player can start. release stops a playing player and frees it; the singleton keeps
 * no state.
 */
package dark;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MediaPlayerFactory {

    public static final MediaPlayerFactory INSTANCE = new MediaPlayerFactory();

    private MediaPlayerFactory() {

    }

    public final MediaPlayer createPlayer(Context context, Uri soundUri, boolean shouldLoop, Function1<? super MediaPlayer, Unit> prepared, Function0<Unit> donedone) {
        // Declared outside the try so the catch can release a player that was created before a
        // later step failed.
        MediaPlayer mediaPlayer = null;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(context, soundUri);
            MediaPlayerFactory.INSTANCE.configureAudio(mediaPlayer);
            mediaPlayer.setLooping(shouldLoop);
            // A looping player never completes, so in that case donedone runs only on error.
            if (!shouldLoop) {
                MediaPlayerFactory.INSTANCE.setCompletionAction(mediaPlayer, donedone);
            }
            MediaPlayerFactory.INSTANCE.setErrorAction(mediaPlayer, donedone);
            MediaPlayerFactory.INSTANCE.prepare(mediaPlayer, prepared);
            return mediaPlayer;
        } catch (Throwable throwable) {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            // Releases the player, then rethrows the original throwable unchanged, checked or not,
            // so a caller never receives a half-built player.
            throw sneakyThrow(throwable);
        }
    }

    public final void release(MediaPlayer mediaPlayer) {
        // A null player is ignored; a playing one is stopped before it is released.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }

    // Plays on the ring stream with ringtone usage.
    private final void configureAudio(MediaPlayer mediaPlayer) {
        if (AndroidVersion.isAtLeastOreo()) {
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(2).setUsage(6).build());
        } else {
            // The fallback sets the same stream type, without a usage.
            mediaPlayer.setAudioStreamType(2);
        }
    }

    private final void setCompletionAction(MediaPlayer mediaPlayer, Function0<Unit> function0) {
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public final void onCompletion(MediaPlayer mediaPlayer) {
                function0.invoke();
            }
        });
    }

    private final void setErrorAction(MediaPlayer mediaPlayer, Function0<Unit> function0) {
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
                function0.invoke();
                // Returning true marks the error as handled, so the platform does not also call
                // the completion listener and donedone runs once.
                return true;
            }
        });
    }

    private final void prepare(MediaPlayer mediaPlayer, Function1<? super MediaPlayer, Unit> function1) {
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public final void onPrepared(MediaPlayer mediaPlayer) {
                Function1 t = function1;
                t.invoke(mediaPlayer);
            }
        });
        // prepareAsync returns immediately; the prepared listener is registered just before it so
        // the callback cannot be missed.
        mediaPlayer.prepareAsync();
    }

    // Rethrows checked exceptions such as the IOException of setDataSource without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
