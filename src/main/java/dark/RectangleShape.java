/*
 * Immutable Lottie shape model of a named rectangle, given as an animatable position, size and
 * corner radius. createContent turns the model into a RectangleContent for the given drawable and
 * layer.
 */
package dark;

import android.graphics.PointF;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.animation.content.RectangleContent;

public class RectangleShape implements ContentFactory {

    private final String name;
    private final Resultable<PointF, PointF> position;
    private final AnimatablePointValue size;
    private final FloatSeries cornerRadius;

    public RectangleShape(String name, Resultable<PointF, PointF> position, AnimatablePointValue size, FloatSeries cornerRadius) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;

    }

    public String getName() {
        return name;
    }

    public FloatSeries getCornerRadius() {
        return cornerRadius;
    }

    public AnimatablePointValue getSize() {
        return size;
    }

    public Resultable<PointF, PointF> getPosition() {
        return position;
    }

    @Override
    public TreeNode createContent(LottieDrawable drawable, BaseLayer layer) {
        // Each call creates a new content object, with this model passed as its source.
        return new RectangleContent(drawable, layer, this);
    }

    @Override
    public String toString() {
        // The name and corner radius are not included in the string.
        return "RectangleShape{position=" + position + ", size=" + size + '}';
    }
}
