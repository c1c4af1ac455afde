package dark;

import java.util.Arrays;

/** Computation for quantities along Cubic Bezier curves. */
public final class CubicBezier {

    private double startValue = 0;
    private double controlPoint1;
    private double controlPoint2;
    private double endValue = 1;

    /** Creates a curve from startValue to endValue with the given control points. */
    public CubicBezier(double startValue, double controlPoint1, double controlPoint2, double endValue) {
        this.startValue = startValue;
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.endValue = endValue;
    }

    /** Creates a curve that is constant at the given value. */
    public CubicBezier(double constant) {
        endValue = constant;
        controlPoint2 = constant;
        controlPoint1 = constant;
        startValue = constant;
    }

    /**
     * Evaluates the Cubic Bezier spline defined by the four points at t. Outside [0, 1] the curve is
     * extended linearly.
     */
    public static double evaluate(
            double t, double startValue, double controlPoint1, double controlPoint2, double endValue) {
        // Outside [0, 1] the curve extends linearly with the endpoint slope, so value and slope
        // stay continuous at t=0 and t=1.
        if (t > 1) return endValue + evaluateDerivative(1, startValue, controlPoint1, controlPoint2, endValue) * (t - 1);
        if (t < 0) return startValue + evaluateDerivative(0, startValue, controlPoint1, controlPoint2, endValue) * t;
        final double mt = 1 - t;
        final double mtSq = mt * mt;
        final double tSq = t * t;
        return mtSq * mt * startValue
                + mtSq * 3 * t * controlPoint1
                + mt * 3 * tSq * controlPoint2
                + tSq * t * endValue;
    }

    /** Evaluates this curve at t. */
    public final double evaluate(double t) {
        return evaluate(t, startValue, controlPoint1, controlPoint2, endValue);
    }

    /**
     * Evaluates the first derivative of the spline defined by the four points at t, with t clamped
     * to [0, 1]. For a Cubic Bezier curve, this is a quadratic curve.
     */
    public static double evaluateDerivative(
            double t, double startValue, double controlPoint1, double controlPoint2, double endValue) {
        // Clamping makes the derivative outside [0, 1] equal the endpoint slope, matching the
        // linear extension in evaluate.
        t = Math.min(1, Math.max(0, t));
        final double mt = 1 - t;
        return mt * mt * 3 * (controlPoint1 - startValue)
                + mt * 6 * t * (controlPoint2 - controlPoint1)
                + t * t * 3 * (endValue - controlPoint2);
    }

    /** Evaluates the first derivative of this curve at t. */
    public final double derivative(double t) {
        return evaluateDerivative(t, startValue, controlPoint1, controlPoint2, endValue);
    }

    /** Sets the end values and derives the control points from the slopes at both ends. */
    public final void setControlPoints(
            double startValue, double startSlope, double endValue, double endSlope) {
        this.startValue = startValue;
        this.endValue = endValue;
        // The derivative at 0 is 3·(cp1 − start), so this reproduces startSlope. Example: start 0,
        // slope 3 gives cp1 = 1.
        controlPoint1 = this.startValue + startSlope / 3;
        controlPoint2 = this.endValue - endSlope / 3;
    }

    /**
     * Makes this curve start at the current value and slope at {@code t} and end at {@code endValue}
     * with {@code endSlope}.
     */
    public final void setSplitAt(double t, double endValue, double endSlope) {
        // The new curve starts at the old value and slope at t, with its own parameter restarting
        // at 0.
        setControlPoints(evaluate(t), derivative(t), endValue, endSlope);
    }

    /**
     * Like {@link #setSplitAt}, but first shifts {@code endValue} by multiples of 360 to within 180
     * of the current value at {@code splitT}.
     */
    public final void setWrapped(double splitT, double endValue, double endSlope) {
        endValue = divergeX(splitT, endValue);
        setSplitAt(splitT, endValue, endSlope);
    }

    /** Returns {@code endValue} shifted by multiples of 360 to within 180 of the value at {@code splitT}. */
    private double divergeX(double splitT, double endValue) {
        double startSplitX = evaluate(splitT);
        final double half = 180;
        while (startSplitX < endValue - half) endValue -= 360;
        while (startSplitX > endValue + half) endValue += 360;
        return endValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CubicBezier)) return false;
        CubicBezier other = (CubicBezier) obj;
        // Exact double comparison; hashCode boxes the same four fields.
        return startValue == other.startValue
                && controlPoint1 == other.controlPoint1
                && controlPoint2 == other.controlPoint2
                && endValue == other.endValue;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{startValue, controlPoint1, controlPoint2, endValue});
    }

    /** Returns a fixed weighted sum of the four points, for the start of an integral. */
    public static double antiderivativeStart(double startValue, double controlPoint1, double controlPoint2, double endValue) {
        // The weights sum to 1 (1/3 − 3/2 + 3 − 5/6), so a constant curve c returns c.
        return startValue * 1 / 3.0
                - controlPoint1 * 3 / 2.0
                + controlPoint2 * 3
                - endValue * 5 / 6.0;
    }

    /** Returns a fixed weighted sum of the four points, for the end of an integral. */
    public static double antiderivativeEnd(double startValue, double controlPoint1, double controlPoint2, double endValue) {
        // The weights sum to 1, mirroring antiderivativeStart with the points reversed.
        return -startValue * 5 / 6.0
                + controlPoint1 * 3
                - controlPoint2 * 3 / 2.0
                + endValue * 1 / 3.0;
    }
}
