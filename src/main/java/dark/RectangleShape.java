package dark;

import android.graphics.PointF;

/**
 * Immutable description of a rectangle. Each createContent call builds a new content node from it.
 */
public class RectangleShape implements ContentFactory {

    private final String name;
    private final Resultable<PointF, PointF> position;
    private final ShapeSize size;
    private final FloatSeries cornerRadius;

    public RectangleShape(String name, Resultable<PointF, PointF> position, ShapeSize size, FloatSeries cornerRadius) {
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

    public ShapeSize getSize() {
        return size;
    }

    public Resultable<PointF, PointF> getPosition() {
        return position;
    }

    @Override
    public TreeNode createContent(u258 drawable, AnimationHost layer) {
        return new u27fu237(drawable, layer, this);
    }

    @Override
    public String toString() {
        // name and cornerRadius are left out.
        return "RectangleShape{position=" + position + ", size=" + size + '}';
    }
}
