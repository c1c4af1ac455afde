/*
 * Supplies the ordering for the areaHighlight bin and for the layered baseTile and myMaps bins.
 * The raw Comparator casts both arguments to SceneNode, so any other type throws
 * ClassCastException. It then passes origin x, y, z and w, followed by draw order, through one
 * chained bk.a call sequence, and the final a() gives the result.
 */
package dark;

import com.google.android.libraries.navigation.internal.vu.bk;

import java.util.Comparator;

/**
 * Compares nodes by their origin, then by their draw order.
 */
final class LayerOrderComparator implements Comparator {

    private static int compareLayers(

            SceneNode layer1, SceneNode layer2) {

        return

                bk.a.a(layer1.getOrigin().x

                                , layer2.getOrigin().x)

                        .a(layer1.getOrigin().y

                                , layer2.getOrigin().y)

                        .a(layer1.getOrigin().z

                                , layer2.getOrigin().z)

                        .a(layer1.getOrigin().w

                                , layer2.getOrigin().w)

                        .a(layer1.getNodeContext().getDrawOrder()

                                , layer2.getNodeContext().getDrawOrder())

                        .a();
    }

    @Override
    public final int compare(

            Object layer1, Object layer2) {

        return compareLayers((SceneNode) layer1

                , (SceneNode) layer2);

    }
}
