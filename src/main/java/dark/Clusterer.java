/*
 * Takes map items one at a time and returns them grouped into clusters for a given double
 * argument.
 */
package dark;

import java.util.Set;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

public interface Clusterer<T extends ClusterItem> {
    void addItem(T t);

    Set<? extends Cluster<T>> getClusters(double d);
}
