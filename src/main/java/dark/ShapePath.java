package dark;

public class ShapePath implements ContentFactory {
    private final ShapeData shape;
    private final String name;
    private final int index;

    /**
     * The index is kept only for toString.
     */
    public ShapePath(String name, int index, ShapeData shape) {
        this.name = name;
        this.index = index;
        this.shape = shape;
    }

    public String getName() {
        return name;
    }

    public ShapeData getShape() {
        return shape;
    }

    /**
     * Each call creates a new content object that reads its shape from this model.
     */
    @Override
    public TreeNode createContent(LottieDrawable drawable, AnimationHost animationHost) {
        return new ShapePathContent(drawable, animationHost, this);
    }

    @Override
    public String toString() {
        return "ShapePath{" +
                "name=" + name +
                ", index=" + index +
                '}';
    }
}
