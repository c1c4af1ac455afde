/*
 * Abstract interpolator that maps input in [0,1] onto a table of evenly spaced samples supplied by
 * a subclass, reading linearly between neighbouring samples.
 */
package dark;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator implements Interpolator {
    private final float[] values;
    private final float step;

    protected PiecewiseInterpolator(float[] values) {
        this.values = values;
        // Distance between samples on the input axis; the table needs at least two values for a
        // finite step.
        this.step = 1.0F / (float)(this.values.length - 1);
    }

    // Linear interpolation between evenly spaced samples
    @Override
    public float getInterpolation(float input) {
        // The ends are pinned to exactly 0 and 1 whatever the first and last samples hold.
        if (input >= 1.0F) {
            return 1.0F;
        } else {
            // The segment index is capped at length-2 so index+1 stays in bounds. Example: values
            // {0, 0.5, 1} give step 0.5; input 0.75 gives index min(1, 1)=1, then 0.5 +
            // (0.75-0.5)/0.5*(1-0.5) = 0.75.
            return input <= 0.0F ? 0.0F : this.values[Math.min((int)((float)(this.values.length - 1) * input), this.values.length - 2)] + (input - (float)Math.min((int)((float)(this.values.length - 1) * input), this.values.length - 2) * this.step) / this.step * (this.values[Math.min((int)((float)(this.values.length - 1) * input), this.values.length - 2) + 1] - this.values[Math.min((int)((float)(this.values.length - 1) * input), this.values.length - 2)]);
        }
    }
}
