/*
 * Orders scene nodes ascending by their node context's draw order; the polyline, buildings and
 * benchmark bins sort with it.
 */
package dark;

import java.util.Comparator;

final class DepthComparator implements Comparator {

    private static int compareDepth(

            SceneNode depth1, SceneNode depth2) {

        return depth1.getNodeContext().getDrawOrder()

                - depth2.getNodeContext().getDrawOrder();

    }


    @Override
    public final int compare(

            Object depth1, Object depth2) {

        return compareDepth((SceneNode) depth1

                , (SceneNode) depth2);

    }
}
