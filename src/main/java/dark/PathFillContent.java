/*
 * An immutable description of a gradient fill: a name, a GradientType, a path fill rule, a color
 * source, an opacity, start and end points, and two further FloatSeries values. As a
 * ContentFactory, createContent hands this object to a new GradientFillContent for the given
 * drawable and layer.
 */
package dark;

import android.graphics.Path;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;

public class PathFillContent implements ContentFactory {
    private final String name;
    private final GradientType parent;
    /**
     * Android's rule for deciding which regions of a path count as inside, such as winding or
     * even-odd.
     */
    private final Path.FillType fillType;
    private final ChainedSource color;
    /**
     * A Lottie animatable integer, so the fill's opacity can change over the animation's timeline
     * rather than staying fixed.
     */
    private final AnimatableIntegerValue opacity;
    private final AnimatablePointValue startPoint;
    private final AnimatablePointValue endPoint;
    private final FloatSeries hidden;
    private final FloatSeries extra;

    public PathFillContent(String name, GradientType parent, Path.FillType fillType,
                              ChainedSource color, AnimatableIntegerValue opacity,
                              AnimatablePointValue startPoint, AnimatablePointValue endPoint,
                              FloatSeries hidden, FloatSeries extra) {
        this.parent = parent;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.name = name;
        this.hidden = hidden;
        this.extra = extra;
    }

    public String getName() {
        return name;
    }
    public GradientType getParent() {
        return parent;
    }

    public Path.FillType getFillType() {
        return fillType;
    }

    public ChainedSource getColor() {
        return color;
    }

    public AnimatableIntegerValue getOpacity() {
        return opacity;
    }

    public AnimatablePointValue getStartPoint() {
        return startPoint;
    }

    public AnimatablePointValue getEndPoint() {
        return endPoint;
    }

    /**
     * Each call creates a fresh GradientFillContent, and every one of them shares this same object
     * by reference.
     */
    @Override
    public TreeNode createContent(LottieDrawable drawable, BaseLayer parent) {
        return new GradientFillContent(drawable, parent, this);
    }
}
