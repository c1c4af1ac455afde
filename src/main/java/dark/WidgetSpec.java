/*
 * Immutable holder of gradient-stroke settings that acts as a ContentFactory by handing itself to
 * Lottie's GradientStrokeContent. The constructor stores every argument by reference with no null
 * or range checks. The items list and animatable values are therefore shared with the caller, and
 * later changes to that list show through getItems.
 */
package dark;

import java.util.List;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.animation.content.GradientStrokeContent;

public class WidgetSpec implements ContentFactory {
    private final String id;
    private final GradientType icon;
    private final ChainedSource textStyle;
    private final AnimatableIntegerValue background;
    private final AnimatablePointValue margin;
    private final AnimatablePointValue padding;
    private final FloatSeries action;
    private final ShapeStroke.LineCapType layout;
    private final ShapeStroke.LineJoinType spacing;
    /**
     * Stored as given, and negative or NaN values are not rejected.
     */
    private final float weight;
    private final List<FloatSeries> items;
    private final FloatSeries footer;

    /**
     * Argument order matters. Swapping the cap and join enums fails to compile because their types
     * differ, but swapping margin with padding or action with footer compiles silently because
     * each pair shares a type.
     */
    public WidgetSpec(String id, GradientType icon, ChainedSource textStyle, AnimatableIntegerValue background,
                      AnimatablePointValue margin, AnimatablePointValue padding, FloatSeries action,
                      ShapeStroke.LineCapType layout, ShapeStroke.LineJoinType spacing, float weight,
                      List<FloatSeries> items, FloatSeries footer) {
        this.id = id;
        this.icon = icon;
        this.textStyle = textStyle;
        this.background = background;
        this.margin = margin;
        this.padding = padding;
        this.action = action;
        this.layout = layout;
        this.spacing = spacing;
        this.weight = weight;
        this.items = items;
        this.footer = footer;
    }

    public String getId() {
        return id;
    }

    public GradientType getIcon() {
        return icon;
    }

    public ChainedSource getTextStyle() {
        return textStyle;
    }

    public AnimatableIntegerValue getBackground() {
        return background;
    }

    public AnimatablePointValue getMargin() {
        return margin;
    }

    public AnimatablePointValue getPadding() {
        return padding;
    }

    public FloatSeries getAction() {
        return action;
    }

    public ShapeStroke.LineCapType getLayout() {
        return layout;
    }

    public ShapeStroke.LineJoinType getSpacing() {
        return spacing;
    }

    public List<FloatSeries> getItems() {
        return items;
    }

    public FloatSeries getFooter() {
        return footer;
    }

    public float getWeight() {
        return weight;
    }

    /**
     * Every call builds a new GradientStrokeContent that references this spec. Nothing is cached, so
     * repeated calls return distinct content trees sharing the same settings.
     */
    @Override
    public TreeNode createContent(LottieDrawable lottieDrawable, BaseLayer animationHost) {
        return new GradientStrokeContent(lottieDrawable, animationHost, this);
    }
}
