/*
 * Named holder for a list of content factories that is itself a content factory, so groups can
 * nest; createContent turns it into a Lottie ContentGroup for a given drawable and layer.
 */
package dark;

import java.util.Arrays;
import java.util.List;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.animation.content.ContentGroup;

/**
 * Represents a named grouping of shapes.
 */
public class ShapeGroup implements ContentFactory {
    private final String name;
    private final List<ContentFactory> shapes;

    public ShapeGroup(String name, List<ContentFactory> shapes) {
        this.name = name;
        this.shapes = shapes;
    }

    public String getName() {
        return name;
    }

    public List<ContentFactory> getShapes() {
        return shapes;
    }

    @Override
    public TreeNode createContent(LottieDrawable drawable, BaseLayer layer) {
        return new ContentGroup(drawable, layer, this);
    }

    @Override
    public String toString() {
        // Each shape's own toString appears in the list, giving for example ShapeGroup{name='a'
        // Shapes: [...]}; a null shapes list throws here.
        return "ShapeGroup{" +
                "name='" + name + '\'' +
                " Shapes: " + Arrays.toString(shapes.toArray()) +
                '}';
    }
}
