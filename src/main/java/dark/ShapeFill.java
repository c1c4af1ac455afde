/*
 * Immutable description of a Lottie shape fill, holding a name, an enabled flag, a fill rule, an
 * animated color and an animated opacity. createContent turns it into a FillContent for a given
 * drawable and layer.
 */
package dark;

import android.graphics.Path;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.animation.content.FillContent;

public class ShapeFill implements ContentFactory {
    private final AnimatableColorValue color;
    private final AnimatableIntegerValue opacity;
    private final Path.FillType fillType;
    private final String name;
    private final boolean fillEnabled;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, AnimatableColorValue color, AnimatableIntegerValue opacity) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
    }

    public String getName() {
        return name;
    }

    public AnimatableColorValue getColor() {
        return color;
    }

    public AnimatableIntegerValue getOpacity() {
        return opacity;
    }

    public Path.FillType getFillType() {
        return fillType;
    }

    /**
     * Each call builds a new FillContent from this description, and the factory itself keeps no
     * state beyond its constructor arguments.
     */
    @Override
    public TreeNode createContent(LottieDrawable drawable, BaseLayer animationHost) {
        return new FillContent(drawable, animationHost, this);
    }

    /**
     * The output shows only fillEnabled: for example, an enabled fill prints ShapeFill{color=,
     * fillEnabled=true}.
     */
    @Override
    public String toString()
    {
        return "ShapeFill{" +
                "color=, fillEnabled=" + fillEnabled +
                '}';
    }
}
