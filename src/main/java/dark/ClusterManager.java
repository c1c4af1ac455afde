/*
 * Declares a manager for map clusters built on the Google Maps Android clustering types. It takes
 * whole sets of clusters rather than single items, can clear its items and re-run clustering, and
 * registers separate click listeners for clusters, single cluster items and the info windows of
 * each.
 */
package dark;

import java.util.Set;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

public interface ClusterManager<T extends ClusterItem> {
    /**
     * Takes clusters that are already formed, each carrying its own items, rather than adding
     * items one at a time.
     */
    void addClusterItems(Set<? extends Cluster<T>> set);

    void clearItems();

    void cluster();

    void setOnClusterClickListener(com.google.maps.android.clustering.ClusterManager.OnClusterClickListener<T> clusterClickListener2);

    void setOnClusterInfoWindowClickListener(com.google.maps.android.clustering.ClusterManager.OnClusterInfoWindowClickListener<T> clusterClickListener);

    void setOnClusterItemClickListener(com.google.maps.android.clustering.ClusterManager.OnClusterItemClickListener<T> clusterItemClickListener2);

    void setOnClusterItemInfoWindowClickListener(com.google.maps.android.clustering.ClusterManager.OnClusterItemInfoWindowClickListener<T> clusterItemClickListener);
}
