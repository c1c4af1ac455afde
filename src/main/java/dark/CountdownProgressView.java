/*
 * Shows a label and a progress bar inflated from a layout, and drives the bar with an Android
 * CountDownTimer. startCountdown cancels any running timer, converts seconds to milliseconds and
 * starts a new timer whose ticks set the bar to the remaining percentage. When the timer finishes,
 * or when the label is tapped, the callback stored by setOnCompleteListener runs. The timer, bar
 * and callback are fields shared between the view and its anonymous click listener and timer,
 * which reach them through the static accessors.
 */
package dark;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

/**
 * Displays a progress bar that counts down from a given number of seconds; every 100ms the
 * progress is set to the share of time remaining over the total.
 */
public final class CountdownProgressView extends FrameLayout {

    private TextView actionTextView;

    private ProgressBar progressBar;

    private Function0<Unit> dismissListener;

    private CountDownTimer countDownTimer;

    /**
     * checkNotNull throws a NullPointerException when no callback is set, so setOnCompleteListener
     * must run before the label is tapped or a countdown finishes.
     */
    public static final Function0 getDismissListener(CountdownProgressView view) {
        Function0<Unit> listener = view.dismissListener;
        Intrinsics.checkNotNull(listener);
        return listener;
    }

    public static final int computeProgress(CountdownProgressView view, long untilFinished, long total) {
        return view.calculatePercent(untilFinished, total);
    }

    public static final ProgressBar getProgressBar(CountdownProgressView view) {
        ProgressBar bar = view.progressBar;
        return bar;
    }

    public CountdownProgressView(Context context) {
        super(context);
        this.initView(context, (AttributeSet)null);
    }

    public CountdownProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context, attrs);
    }

    public CountdownProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflates the layout with this view as root, so the label and bar found below are among
        // its newly attached children.
        View view = inflate(context, AppResourceIds.StringIds.stringLoading, this);

        // The label text is read right away because the array is recycled at the end of this
        // method and cannot be read after that.
        TypedArray ta = context.obtainStyledAttributes(attrs, AppResourceIds.StyleableIds.styleableCountdownAttrs, 0, 0);

        String actionText = ta.getString(AppResourceIds.StyleableIds.styleableFlagB);

        actionTextView = view.findViewById(AppResourceIds.ViewIds.viewLabel);
        actionTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                CountdownProgressView.getDismissListener(CountdownProgressView.this).invoke();
            }
        });
        actionTextView.setText(actionText);

        progressBar = view.findViewById(AppResourceIds.ViewIds.viewTimeline);
        // MULTIPLY blends the bar's own drawable colors with the tint color, recoloring the bar
        // without replacing its drawable.
        progressBar.getProgressDrawable()
                .setColorFilter(ContextCompat.getColor(context, AppResourceIds.ColorIds.colorTint), PorterDuff.Mode.MULTIPLY);

        ta.recycle();
    }

    public final void setActionText(String text) {
        actionTextView.setText(text);
    }

    /** Sets the bar to the given percentage; the pulsa payment screen's countdown calls it without animation. */
    public final void setProgress(float percent, boolean animate) {
        progressBar.setProgress((int) percent);
    }

    public final void startCountdown(long seconds) {
        startTimer(seconds);
    }

    public final void setOnCompleteListener(Function0<Unit> listener) {
        dismissListener = listener;
    }

    /**
     * Does nothing before the first start, when no timer exists yet.
     */
    public final void cancelCountdown() {
        if (this.countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Cancelling first stops a previous timer from also updating the bar and firing the callback.
     * For example, 30 seconds becomes a 30000 ms timer that ticks every 100 ms.
     */
    private void startTimer(long seconds) {
        cancelCountdown();
        progressBar.setVisibility(VISIBLE);
        long millis = TimeUnit.SECONDS.toMillis(seconds);
        CountDownTimer timer = this.createTimer(millis);
        this.countDownTimer = timer;
        countDownTimer.start();
    }

    private CountDownTimer createTimer(long millis) {
        // The captured total lets each tick pass the remaining milliseconds and the total to
        // calculatePercent.
        return (CountDownTimer)(new CountDownTimer(millis, 100L) {
            @Override
            public void onTick(long millisUntilFinished) {
                ProgressBar bar = CountdownProgressView.getProgressBar(CountdownProgressView.this);
                bar.setProgress(CountdownProgressView.computeProgress(CountdownProgressView.this, millisUntilFinished, millis));
            }

            @Override
            public void onFinish() {
                CountdownProgressView.getDismissListener(CountdownProgressView.this).invoke();
            }
        });
    }

    /**
     * Callers pass milliseconds despite the parameter names, and only the ratio matters.
     * Multiplying by 100 before the long division keeps precision, and the result is truncated:
     * 4550 ms left of 10000 gives 455000 / 10000 = 45.
     */
    private int calculatePercent(long finishedSeconds, long totalSeconds) {
        return (int)(finishedSeconds * 100L / totalSeconds);
    }

}
