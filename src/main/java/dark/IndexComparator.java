/*
 * Orders scene nodes ascending by z-order, subtracting the second node's value from the first; the
 * underlay and stencil bins sort with it.
 */
package dark;

import java.util.Comparator;

final class IndexComparator implements Comparator {

    private static int compareIndex(

            SceneNode bounds1, SceneNode bounds2) {
        return bounds1.getZOrder() - bounds2.getZOrder();

    }

    @Override
    public final int compare(

            Object index1, Object index2) {

        return compareIndex((SceneNode) index1, (SceneNode) index2);

    }
}
