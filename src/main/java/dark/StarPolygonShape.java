/*
 * Immutable Lottie model of a star or polygon, given as a type, point count, position, inner and
 * outer radius and roundedness, and rotation. createContent builds a PolystarPath from this model
 * for the given drawable and layer.
 */
package dark;

import android.graphics.PointF;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public class StarPolygonShape implements ContentFactory {


    /**
     * Maps the integer codes 1 and 2 to Star and Polygon.
     */
    public enum StarPolygonType {
        Star(1), Polygon(2);
        private final int value;

        StarPolygonType(int value) {
            this.value = value;
        }

        /**
         * Scans both constants; any code other than 1 or 2 returns null, so callers must handle a
         * null type.
         */
        public static StarPolygonType forValue(int value) {
            for (StarPolygonType t : StarPolygonType.values()) {
                if (t.value == value) {
                    return t;
                }
            }
            return null;
        }
    }

    private final String name;
    private final StarPolygonType type;
    private final FloatSeries points;
    private final Resultable<PointF, PointF> position;
    private final FloatSeries innerRadius;
    private final FloatSeries outerRadius;
    private final FloatSeries innerRoundedness;
    private final FloatSeries outerRoundedness;

    private final FloatSeries rotation;

    /**
     * The parameter order differs from the field order: innerRoundedness comes before outerRadius,
     * so positional callers must follow the parameter list and not the field list.
     */
    public StarPolygonShape(String name, StarPolygonType type, FloatSeries points, Resultable<PointF, PointF> position, FloatSeries innerRadius, FloatSeries innerRoundedness, FloatSeries outerRadius, FloatSeries outerRoundedness, FloatSeries rotation) {
        this.name = name;
        this.type = type;
        this.points = points;
        this.position = position;
        this.innerRadius = innerRadius;
        this.innerRoundedness = innerRoundedness;
        this.outerRadius = outerRadius;
        this.outerRoundedness = outerRoundedness;
        this.rotation = rotation;
    }

    public String getName() {
        return name;
    }

    public StarPolygonType getType() {
        return type;
    }

    public FloatSeries getPoints() {
        return points;
    }

    public Resultable<PointF, PointF> getPosition() {
        return position;
    }

    public FloatSeries getInnerRadius() {
        return innerRadius;
    }

    public FloatSeries getInnerRoundedness() {
        return innerRoundedness;
    }

    public FloatSeries getOuterRadius() {
        return outerRadius;
    }

    public FloatSeries getOuterRoundedness() {
        return outerRoundedness;
    }

    public FloatSeries getRotation() {
        return rotation;
    }

    @Override
    public TreeNode createContent(LottieDrawable drawable, BaseLayer layer) {
        // Each call creates a new path content with this model as its source.
        return new PolystarPath(drawable, layer, this);
    }
}
