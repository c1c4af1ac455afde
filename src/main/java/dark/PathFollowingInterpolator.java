/*
 * Maps animation progress to an output value by following a 2D curve from (0,0) to (1,1): x is the
 * input time and y is the returned value. The constructor samples the path once into parallel x
 * and y arrays. getInterpolation then binary-searches the x array and blends linearly between the
 * two neighbouring samples.
 */
package dark;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

class PathFollowingInterpolator implements Interpolator {
    private static final float PROGRESSION_EPSILON = 2.0E-3f;
    private final float[] xValues;
    private final float[] yValues;

    PathFollowingInterpolator(Path path) {
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float totalLength = pathMeasure.getLength();
        // Samples roughly every 0.002 units of arc length. A cubic from (0,0) to (1,1) is at least
        // √2 ≈ 1.414 long, which gives about 708 points, and the last point lands exactly on the
        // path end.
        int numPoints = ((int) (totalLength / PROGRESSION_EPSILON)) + 1;
        this.xValues = new float[numPoints];
        this.yValues = new float[numPoints];
        float[] position = new float[2];
        for (int i = 0; i < numPoints; i++) {
            pathMeasure.getPosTan((i * totalLength) / (numPoints - 1), position, null);
            this.xValues[i] = position[0];
            this.yValues[i] = position[1];
        }
    }

    PathFollowingInterpolator(float controlX1, float controlY1, float controlX2, float controlY2) {
        this(createCubicPath(controlX1, controlY1, controlX2, controlY2));
    }

    @Override
    public float getInterpolation(float t) {
        if (t <= 0.0f) {
            return 0.0f;
        }
        if (t >= 1.0f) {
            return 1.0f;
        }
        int startIndex = 0;
        int endIndex = this.xValues.length - 1;
        // Keeps xValues[startIndex] <= t < xValues[endIndex]. This holds only while x never
        // decreases along the path.
        while (endIndex - startIndex > 1) {
            int midIndex = (startIndex + endIndex) / 2;
            if (t < this.xValues[midIndex]) {
                endIndex = midIndex;
            } else {
                startIndex = midIndex;
            }
        }
        float xRange = this.xValues[endIndex] - this.xValues[startIndex];
        // A vertical run of samples would cause a divide by zero, so the earlier point's y is
        // returned instead.
        if (xRange == 0.0f) {
            return this.yValues[startIndex];
        }
        float tInRange = (t - this.xValues[startIndex]) / xRange;
        return this.yValues[startIndex] + (tInRange * (this.yValues[endIndex] - this.yValues[startIndex]));
    }

    private static Path createCubicPath(float controlX1, float controlY1, float controlX2, float controlY2) {
        Path path = new Path();
        path.moveTo(0.0f, 0.0f);
        path.cubicTo(controlX1, controlY1, controlX2, controlY2, 1.0f, 1.0f);
        return path;
    }
}
