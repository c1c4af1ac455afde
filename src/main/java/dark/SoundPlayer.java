/*
 * Plays booking sounds through a single MediaPlayer and shows the matching notification, waking
 * the screen first when it is not interactive. Each public play method posts its work through
 * playUri to a main-looper Handler, and playUri releases the previous player before creating the
 * next. The mediaPlayer field is only read or written inside runnables posted to that handler.
 * When a sound stops, through the player's stop callback or a timed stop, release runs and then an
 * action for that sound, which in most cases cancels the notification shown with it.
 */
package dark;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SoundPlayer {
    private final Context context;
    private final FeatureToggles featureFlags;
    private final BidStateMachine stateMachine;
    /**
     * All player work goes through this handler, and release clears everything queued on it, so
     * every kind of callback shares one queue.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;

    public SoundPlayer(Context context, FeatureToggles featureFlags, BidStateMachine stateMachine) {
        this.context = context;
        this.featureFlags = featureFlags;
        this.stateMachine = stateMachine;
    }

    public final Context getContext() {
        return this.context;
    }

    public final BidStateMachine getStateMachine() {
        return this.stateMachine;
    }

    public final void stop() {
        if (!AndroidUtils.isScreenInteractive(this.context)) {
            AndroidUtils.wakeUpScreen$default(this.context, 0L, 2, null);
        }

        // The auto-bid is completed only when the bid state machine flag is on, and the alert
        // notification is cancelled when the sound ends, not when this method returns.
        this.playUri(BookingBuzzerUris.getAutobidBuzzerUri(this.context), false, 0L, (Function0)(new Function0<Unit>() {
            public final Unit invoke() {
                if (SoundPlayer.this.isBidStateMachineEnabled()) {
                    SoundPlayer.this.getStateMachine().completeAutoBid();
                }

                NotificationHelper7.cancelAlertNotification(SoundPlayer.this.getContext());
                return Unit.INSTANCE;
            }
        }));
        NotificationHelper7.showAlertNotification(this.context);
    }

    public final void playTimed(BookingDetailsModel bookingDetails) {
        if (!AndroidUtils.isScreenInteractive(this.context)) {
            AndroidUtils.wakeUpScreen$default(this.context, 0L, 2, null);
        }

        boolean dynamicSurgeEnabled = bookingDetails.isDynamicSurgeEnabled();
        long duration = bookingDetails.getDuration();
        // Only this sound is posted with a timeout, and its duration is read as seconds. For
        // example, 30 becomes a stop 30000 ms after playback starts, while 0 or less leaves
        // stopping to the player alone.
        this.playUri(BookingBuzzerUris.getBuzzerUri(this.context, dynamicSurgeEnabled), true, duration, (Function0)(new Function0<Unit>() {
            public final Unit invoke() {
                NotificationHelper7.cancelBidNotification(SoundPlayer.this.getContext());
                return Unit.INSTANCE;
            }
        }));
        NotificationHelper7.showBidNotification(this.context, bookingDetails, this.isBidStateMachineEnabled());
    }

    public final void playSound(String variety, String previous, String current) {
        if (!AndroidUtils.isScreenInteractive(this.context)) {
            AndroidUtils.wakeUpScreen$default(this.context, 0L, 2, null);
        }

        this.playUri(BookingBuzzerUris.getDefaultBuzzerUri(this.context), false, 0L, (Function0)(new Function0<Unit>() {
            public final Unit invoke() {
                NotificationHelper7.cancelRemoteViewNotification(SoundPlayer.this.getContext());
                return Unit.INSTANCE;
            }
        }));
        NotificationHelper7.showRemoteViewNotification(this.context, variety, previous, current);
    }

    public final void playResource(String resourceType) {
        if (!AndroidUtils.isScreenInteractive(this.context)) {
            AndroidUtils.wakeUpScreen$default(this.context, 0L, 2, null);
        }

        // Like playAlert, this passes a no-op stop action, so the notification it shows stays
        // after the sound ends.
        this.playUri(BookingBuzzerUris.getTransactionUri(this.context), false, 0L, () -> Unit.INSTANCE);
        NotificationHelper7.showBidsAlert(this.context, resourceType);
    }

    public final void playAlert(String message) {
        if (!AndroidUtils.isScreenInteractive(this.context)) {
            AndroidUtils.wakeUpScreen$default(this.context, 0L, 2, null);
        }

        this.playUri(BookingBuzzerUris.getCancellationUri(this.context), false, 0L, () -> Unit.INSTANCE);
        NotificationHelper7.showBidsMessage(this.context, message);
    }

    public final void playEvent(HailInformation hailInformation) {
        if (!AndroidUtils.isScreenInteractive(this.context)) {
            AndroidUtils.wakeUpScreen$default(this.context, 0L, 2, null);
        }

        this.playUri(BookingBuzzerUris.getBuzzerUriDefault(this.context), false, 0L, (Function0)(new Function0<Unit>() {
            public final Unit invoke() {
                NotificationHelper7.cancelBidDetails(SoundPlayer.this.getContext());
                return Unit.INSTANCE;
            }
        }));
        NotificationHelper7.showBidDetails(this.context, hailInformation);
    }

    /**
     * Only cancels the bid notification; a sound still playing, or a timed stop already queued,
     * keeps going.
     */
    public final void cancel() {
        NotificationHelper7.cancelBidNotification(this.context);
    }

    public final void release() {
        // Dropping every queued message first means a pending play or timed stop cannot run after
        // the release. The release itself is posted, so it runs on the handler like all other
        // player access.
        this.handler.removeCallbacksAndMessages((Object)null);
        this.handler.post((Runnable)(new Runnable() {
            public final void run() {
                MediaPlayerFactory.INSTANCE.release(SoundPlayer.this.mediaPlayer);
                SoundPlayer.this.mediaPlayer = (MediaPlayer)null;
            }
        }));
    }

    private final void playUri(Uri soundUri, boolean shouldTimeout, long timeoutDuration, Function0<Unit> onStop) {
        this.handler.post((Runnable)(new Runnable() {
            public final void run() {
                MediaPlayerFactory factory = MediaPlayerFactory.INSTANCE;
                Context context = SoundPlayer.this.getContext();
                Uri uri = soundUri;
                Function0 onStopCallback = (Function0)(new Function0<Unit>() {
                    public final Unit invoke() {
                        SoundPlayer.this.stopThen(onStop);
                        return Unit.INSTANCE;
                    }
                });
                // The previous player is released here, on the handler, before the new one
                // replaces the field.
                factory.release(SoundPlayer.this.mediaPlayer);
                // The callback given to createPlayer starts the player it receives and, for a
                // timed sound, schedules the delayed stop from that moment; onStopCallback lets
                // the factory trigger stopThen.
                SoundPlayer.this.mediaPlayer = factory.createPlayer(context, uri, shouldTimeout, (Function1)(new Function1<MediaPlayer, Unit>() {
                    public final Unit invoke(MediaPlayer player) {
                        player.start();
                        if (shouldTimeout) {
                            SoundPlayer.this.stopAfterDelay(timeoutDuration, onStop);
                        }

                        return Unit.INSTANCE;
                    }
                }), onStopCallback);
            }
        }));
    }

    private final void stopAfterDelay(long duration, final Function0<Unit> onStop) {
        if (duration > 0L) {
            this.handler.postDelayed((Runnable)(new Runnable() {
                public final void run() {
                    MediaPlayer mediaPlayer = SoundPlayer.this.mediaPlayer;
                    if (mediaPlayer != null) {
                        // The player is stopped directly before stopThen, which then queues its
                        // release.
                        mediaPlayer.stop();
                    }

                    SoundPlayer.this.stopThen(onStop);
                }
            }), TimeUnit.SECONDS.toMillis(duration));
        }
    }

    /**
     * Release clears the handler queue at once but only posts the player release, so when called
     * on the handler the action runs before the player is actually freed.
     */
    private final void stopThen(final Function0<Unit> action) {
        this.release();
        action.invoke();
    }

    private final boolean isBidStateMachineEnabled() {
        return this.featureFlags.isEnabled("is_bid_state_machine_enabled");
    }

}
