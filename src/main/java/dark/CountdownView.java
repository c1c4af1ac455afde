/*
 * Shows a minutes:seconds countdown in a text view and changes its colour as time runs low. start
 * stores the count and posts a ticker on the view's Handler. Each run of the ticker decrements the
 * count and redraws the text. It then reposts itself one second later, or, once the count is zero
 * or below, stops and calls the timeout callback; after either it updates the colour. Detaching
 * from the window removes the pending ticker without calling the callback.
 */
package dark;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import androidx.core.content.ContextCompat;

public final class CountdownView extends StyledTextView {

    /**
     * Stays -1 until start sets it. The ticker decrements before drawing, so start(60) first shows
     * 00:59.
     */
    private long remainingSeconds = -1L;
    /**
     * Uses the no-argument Handler constructor, so it posts to the looper of the thread that
     * creates the view.
     */
    private final Handler handler = new Handler();

    @NonNull
    private Function0<Unit> onTimeOut = (Function0) DefaultTimeOut.INSTANCE;
    private Runnable tickRunnable;


    public final void setTimeOutListener(@NonNull Function0<Unit> onTimeOut) {
        this.onTimeOut = onTimeOut;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Passing false drops the pending tick so nothing fires on a detached view, and no timeout
        // is reported.
        stop(false);
        super.onDetachedFromWindow();
    }

    public final void start(long seconds) {
        this.remainingSeconds = seconds;
        // Removes the old ticker first, so two runnables never count down the same field at once.
        if (this.tickRunnable != null) {
            cancel();
        }
        this.tickRunnable = this.createTicker();
        // Posted rather than run directly, so the first decrement and redraw happen on a later
        // turn of the handler's loop.
        this.handler.post(this.tickRunnable);
    }

    public final long getRemainingSeconds() {
        return this.remainingSeconds;
    }

    private final void cancel() {
        this.stop(false);
    }

    private final void stop(boolean callTimeOut) {
        this.handler.removeCallbacks(this.tickRunnable);
        if (callTimeOut) {
            this.onTimeOut.invoke();
        }

    }

    private final void tick() {
        this.updateText();

        // Reaching zero ends the loop: no further post is made, so the ticker stops by itself.
        if (this.remainingSeconds <= 0) {
            stop(true);
        } else {
            handler.postDelayed(tickRunnable, 1000);
        }
    }

    private final void updateText() {

        // Example: 125 gives minutes 2 and seconds 5, shown as 02:05. Minutes are not capped, so
        // 3725 shows 62:05.
        long seconds = remainingSeconds % 60;
        long minutes = (remainingSeconds / 60);
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            Object[] args = new Object[]{minutes, seconds};
            String formatted = String.format("%02d:%02d", Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(format, *args)");
            this.setText((CharSequence)formatted);

    }

    private final Runnable createTicker() {
        return new Runnable() {
            @Override
            public final void run() {
                CountdownView.this.remainingSeconds += -1L;
                CountdownView.this.tick();
                CountdownView.this.updateColor(CountdownView.this.remainingSeconds);
            }
        };
    }

    private final void updateColor(long seconds) {
        int colorRes;
        // Thresholds are inclusive: 10 or less uses the low colour, 11 to 20 the medium one, above
        // 20 the high one.
        if (seconds <= 10) {
            colorRes = ResourceConstants.Color.colorLow;
        } else if (seconds <= 20) {
            colorRes = ResourceConstants.Color.colorMedium;
        } else {
            colorRes = ResourceConstants.Color.colorHigh;
        }
        Context context = getContext();
        setTextColor(ContextCompat.getColor(context, colorRes));
    }

    public CountdownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CountdownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownView(@NonNull Context context) {
        this(context, null);
    }
}
