package dark;

import android.graphics.Path;

/**
 * This is the model for a fill; each createContent call builds a new content object over it.
 */
public class ShapeFill implements ContentFactory {
    private final ColorKeyframes color;
    private final OpacityKeyframes opacity;
    private final Path.FillType fillType;
    private final String name;
    private final boolean fillEnabled;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, ColorKeyframes color, OpacityKeyframes opacity) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
    }

    public String getName() {
        return name;
    }

    public ColorKeyframes getColor() {
        return color;
    }

    public OpacityKeyframes getOpacity() {
        return opacity;
    }

    public Path.FillType getFillType() {
        return fillType;
    }

    @Override
    public TreeNode createContent(LottieDrawable drawable, AnimationHost animationHost) {
        return new ShapeFillContent(drawable, animationHost, this);
    }

    @Override
    public String toString()
    {
        // Only fillEnabled is reported; the color label carries no value.
        return "ShapeFill{" +
                "color=, fillEnabled=" + fillEnabled +
                '}';
    }
}
