/*
 * A slide-to-confirm control: a SeekBar with a custom thumb sits over a label, and releasing at
 * progress 100 calls the listener, while an earlier release animates the bar back to 0. Style
 * attributes give the label text, thumb and label background; the label turns gray past progress
 * 80 and returns to that background below it. When the EnvironmentConfig passed to
 * setOnSwipeListener reports isTest(), any release confirms. In the layout editor nothing is
 * inflated.
 */
package dark;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obvaria.driver.car.R;
import androidx.core.content.ContextCompat;

public class SwipeButton extends RelativeLayout {

    /**
     * Kept to restore the label background once progress is 80 or less; when null the default
     * swipe background is used instead.
     */
    private Drawable backgroundDrawable;
    private SeekBar seekBar;
    private TextView label;
    private int thumbWidth;
    private SwipeListener swipeListener;
    EnvironmentConfig validator;

    public SwipeButton(Context context) {
        super(context);
        init(context, null);
    }

    public SwipeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SwipeButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public void setOnSwipeListener(EnvironmentConfig validator, SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
        this.validator = validator;
    }

    public void reset() {
        // Jumps to 0 without animation and without calling the listener; onProgressChanged still
        // restores the label background.
        seekBar.setProgress(0);
    }

    private void init(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }

        LayoutInflater LayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LayoutInflater.inflate(R.layout.swipe_button_merchant, this, true);

        label = (TextView) findViewById(R.id.label);
        seekBar = (SeekBar) findViewById(R.id.swipe_btn);

        TypedArray text = context.obtainStyledAttributes(attrs, R.styleable.SwipeButton);
        // Indices 0, 1 and 2 follow the attribute order of R.styleable.SwipeButton; the array is
        // recycled only after all three are read.
        String labelString = text.getString(0);

        Drawable thumb = text.getDrawable(1);
        if (thumb == null) {
            thumb = ContextCompat.getDrawable(getContext(), R.drawable.ic_toggle);
        }
        backgroundDrawable = text.getDrawable(2);
        text.recycle();

        thumbWidth = thumb.getIntrinsicWidth();
        if (backgroundDrawable != null) {
            label.setBackground(backgroundDrawable);
        }

        if (labelString != null) {
            label.setText(labelString);
        }

        // setThumb resets the offset to half the thumb's width, so the offset from the layout is
        // read first and restored after.
        int padding = seekBar.getThumbOffset();

        seekBar.setThumb(thumb);
        seekBar.setThumbOffset(padding);
        seekBar.setOnTouchListener(new OnTouchListener() {
            private boolean touchedThumb;

            @Override
            public boolean onTouch(View view, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Returning true consumes the event so the SeekBar never sees it: a press
                        // right of thumbWidth is swallowed with its moves and release, while a
                        // press within the first thumbWidth pixels returns false and the SeekBar
                        // handles the drag.
                        touchedThumb = event.getX() > thumbWidth;
                        return touchedThumb;

                    case MotionEvent.ACTION_UP:
                        return touchedThumb;
                    case MotionEvent.ACTION_MOVE:

                        return touchedThumb;
                }
                // Other actions, such as ACTION_CANCEL, are passed on to the SeekBar.
                return false;
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress > 80) {
                    label.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_gray_swipe_button));
                } else {
                    label.setBackground(backgroundDrawable != null ? backgroundDrawable
                            : ContextCompat.getDrawable(getContext(), R.drawable.background_swipe_button));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // In test mode the progress check is skipped and the bar is not reset, so it stays
                // where it was released.
                if (validator != null && validator.isTest()) {
                    if (swipeListener != null) {
                        swipeListener.onSwipeConfirmed();
                    }
                } else {
                    // A release short of 100 slides back over the platform's short animation time,
                    // which fires onProgressChanged and restores the label background.
                    if (seekBar.getProgress() < 100) {
                        ObjectAnimator animation = ObjectAnimator.ofInt(seekBar, "progress", 0);
                        animation.setInterpolator(new AccelerateDecelerateInterpolator());
                        animation.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
                        animation.start();
                    } else {
                        if (swipeListener != null) {
                            swipeListener.onSwipeConfirmed();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (isInEditMode()) {
            return;
        }
    }

    public void setText(String text)
    {
        label.setText(text);
    }

    public interface SwipeListener {
        void onSwipeConfirmed();
    }
}
