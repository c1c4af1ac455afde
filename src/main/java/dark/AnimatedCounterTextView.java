/*
 * Shows a number counting from a start value to an end value over a given duration, with a unit
 * string appended to each shown value. Each animate call builds and starts its own ValueAnimator,
 * whose update listener rewrites the text on every frame.
 */
package dark;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import java.text.DecimalFormat;

/**
 * A text view that animates its numeric text from a start value to an end value,
 * appending a unit to each displayed value.
 */
public class AnimatedCounterTextView extends BaseTextView {

    public AnimatedCounterTextView(Context context) {
        super(context);
    }

    public AnimatedCounterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedCounterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Formats each frame with at most one decimal digit and no trailing zero, so 12.34 shows as
     * "12.3" and 5.0 as "5". The unit follows as given, with no space.
     */
    public void animateFloat(final float start, final float end, final String unit,
                             final int duration){
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setObjectValues(start, end);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                DecimalFormat df = new DecimalFormat("###.#");
                String text = df.format(((Float) animation.getAnimatedValue()).floatValue()) + unit;
                setText(text);
            }
        });
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }

    /**
     * Appends the unit directly to the whole number, so 42 with unit "km" shows as "42km". The
     * duration is in milliseconds, as ValueAnimator takes it.
     */
    public void animateInt(final int start, final int end, final String unit, final int
            duration){
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setObjectValues(start, end);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                setText(String.valueOf(((Integer) animation.getAnimatedValue()).intValue()) + unit);
            }
        });
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }
}
