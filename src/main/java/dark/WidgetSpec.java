package dark;

import java.util.List;

/**
 * Spec holding the settings for one widget. Every field is final, but the items list is stored and
 * returned exactly as passed, so later changes by the caller show through here.
 */
public class WidgetSpec implements ContentFactory {
    private final String id;
    private final GradientType icon;
    private final ChainedSource textStyle;
    private final OpacityKeyframes background;
    private final Stops margin;
    private final Stops padding;
    private final FloatSeries action;
    private final LayoutSpec.LayoutType layout;
    private final LayoutSpec.SpacingType spacing;
    /**
     * The weight is stored as given, with no range check.
     */
    private final float weight;
    private final List<FloatSeries> items;
    private final FloatSeries footer;

    public WidgetSpec(String id, GradientType icon, ChainedSource textStyle, OpacityKeyframes background,
                      Stops margin, Stops padding, FloatSeries action,
                      LayoutSpec.LayoutType layout, LayoutSpec.SpacingType spacing, float weight,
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

    public OpacityKeyframes getBackground() {
        return background;
    }

    public Stops getMargin() {
        return margin;
    }

    public Stops getPadding() {
        return padding;
    }

    public FloatSeries getAction() {
        return action;
    }

    public LayoutSpec.LayoutType getLayout() {
        return layout;
    }

    public LayoutSpec.SpacingType getSpacing() {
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
     * Every call builds a new WidgetSpecContent that references this spec. Nothing is cached, so
     * repeated calls return distinct content trees sharing the same settings.
     */
    @Override
    public TreeNode createContent(LottieDrawable lottieDrawable, AnimationHost animationHost) {
        return new WidgetSpecContent(lottieDrawable, animationHost, this);
    }
}
