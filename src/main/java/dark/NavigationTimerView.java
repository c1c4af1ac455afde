/*
 * Renders the navigation countdown into a caller-supplied container and turns user and timer
 * events into presenter calls. bind stores the container, attaches this view to the presenter and
 * lets present choose between show and hideTimer. show inflates the layout, tints the progress
 * bar, starts a countdown and wires both buttons. Button clicks and the end of the countdown go to
 * the presenter, which calls back into dismissTimer, hideAndContinue or expireTimer here, and
 * those clear the container and notify the listener.
 */
package dark;

import android.graphics.PorterDuff;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.concurrent.TimeUnit;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigationTimerView implements NavigationTimerViewContract {
    private final NavigationTimerPresenter presenter;
    /**
     * Holds the shouldTrackImpression flag from bind, which shouldShow passes to the presenter as
     * its first argument.
     */
    private boolean countdownEnabled;
    private CountDownTimer navigationCountDownTimer;
    private NavigationTimerListener listener;
    private NavigationTimerCallback callback;
    private ViewGroup container;
    public interface NavigationTimerListener {
        void onDismiss();

        void onContinue();

        void onNoAction();
    }

    public interface NavigationTimerCallback {
        void onShown();
        void onHidden();
    }

    public NavigationTimerView(NavigationTimerPresenter presenter)  {
        this.presenter = presenter;
    }

    @Override
    public void show(long time) {
        if (callback != null) {
            callback.onShown();
        }
        // Inflation must come first because the following steps look up the progress bar and
        // buttons inside the container.
        inflateTimerView();
        styleProgressBar();
        startTimer(time);
        bindButtons();
    }

    @Override
    public void hideTimer() {
        if (callback != null)
            callback.onHidden();
        container.removeAllViews();
    }

    @Override
    public void dismissTimer() {
        cancelTimer();
        container.removeAllViews();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * Cancels the countdown and removes the views before notifying the listener.
     */
    @Override
    public void hideAndContinue() {
        cancelTimer();
        container.removeAllViews();
        if (listener != null) {
            listener.onContinue();
        }
    }

    @Override
    public void expireTimer() {
        container.removeAllViews();
        if (listener != null) {
            listener.onNoAction();
        }
    }

    private void inflateTimerView() {
        container.addView(ViewUtils3.inflate(container, 2131559328, container, false));
    }

    private void styleProgressBar() {
        ProgressBar progressBar = container.findViewById(R.id.navigationProgress);
        progressBar.getProgressDrawable().setColorFilter(ContextCompat.getColor(container.getContext(), 2131099885), PorterDuff.Mode.SRC_ATOP);
    }

    private void startTimer(long time) {
        // For example, a time of 30 becomes 30000 ms. The started timer is kept so cancelTimer can
        // stop it when the driver dismisses or continues.
        navigationCountDownTimer = createCountDownTimer(TimeUnit.SECONDS.toMillis(time)).start();
    }

    private void bindButtons() {
        LinearLayout dismissButton = container.findViewById(R.id.navigationDismissButton);
        ViewUtils3.setOnClick(dismissButton, new DismissClickListener());
        LinearLayout startButton = container.findViewById(R.id.navigationStartButton);
        ViewUtils3.setOnClick(startButton, new StartClickListener());
    }

    private CountDownTimer createCountDownTimer(long totalTime)  {
        // Ticks every 32 ms so the progress bar drains in small steps.
        return new CountDownTimer(totalTime, 32) {
            @Override
            public void onTick(long millisUntilFinished) {
                ProgressBar progressBar = container.findViewById(R.id.navigationProgress);
                ViewUtils3.setProgressCompat(progressBar, computeProgress(millisUntilFinished, totalTime));
            }

            @Override
            public void onFinish() {
                NavigationTimerView.this.presenter.onNoAction();
            }
        };
    }

    private int computeProgress(long millisUntilFinished, long totalTime) {
        // Multiplies before dividing to keep integer precision: 2500 ms left of 10000 gives 250000
        // / 10000 = 25 percent.
        return (int) ((millisUntilFinished * 100) / totalTime);
    }

    public boolean shouldShow()  {
        return presenter.shouldShowTimer(countdownEnabled, presenter.isNotSuppressed());
    }

    /**
     * The container must be set before present, since present immediately calls show or hideTimer
     * and both use it. setView must also precede present, or present throws IllegalStateException.
     */
    public void bind(ViewGroup container, boolean shouldTrackImpression, NavigationStopType stopType, String source) {
        this.container = container;
        this.countdownEnabled = shouldTrackImpression;
        presenter.setView(this);
        presenter.present(shouldTrackImpression, stopType, source);
    }

    public void cancelTimer() {
        if (navigationCountDownTimer != null) {
            navigationCountDownTimer.cancel();
        }
    }

    public void setListener(NavigationTimerListener listener) {
        this.listener = listener;
    }

    public void setCallback(NavigationTimerCallback callback) {
        this.callback = callback;
    }

    public boolean isCountdownEnabled() {
        return presenter.isCountdownEnabled();
    }

    /**
     * Kotlin one-argument function wrapper: super(1) declares arity 1, and invoke casts its
     * argument to View and returns Unit.INSTANCE.
     */
    final class DismissClickListener extends Lambda implements Function1{
        DismissClickListener() {
            super(1);
        }

        public void onClick(View view) {
            presenter.onDismissed();
        }

        @Override
        public Object invoke(Object o) {
            onClick((View) o);
            return Unit.INSTANCE;
        }
    }


    /**
     * Same shape as DismissClickListener, but routes the start button to presenter.onContinued.
     */
    final class StartClickListener extends Lambda implements Function1 {
        StartClickListener() {
            super(1);
        }

        public void onClick(View view) {
            presenter.onContinued();
        }


        @Override
        public Object invoke(Object o) {
            onClick((View) o);
            return Unit.INSTANCE;
        }
    }

    public void dismissIfAttached() {
        // A non-empty container means the timer layout is still attached. bind must have run
        // first, or container is null here.
        if (container.getChildCount() > 0) {
            presenter.onDismissed();
        }
    }
}
