package dark;

import java.util.Set;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

/**
 * Holds map clusters and sends clicks on clusters, items and their info windows to these
 * listeners.
 */
public interface ClusterManager<T extends ClusterItem> {
    /**
     * Takes clusters that are already built, not single items.
     */
    void addClusterItems(Set<? extends Cluster<T>> set);

    void clearItems();

    void cluster();

    void setOnClusterClickListener(ClusterListeners.ClusterClickListener2<T> clusterClickListener2);

    void setOnClusterInfoWindowClickListener(ClusterListeners.ClusterClickListener<T> clusterClickListener);

    void setOnClusterItemClickListener(ClusterListeners.ClusterItemClickListener2<T> clusterItemClickListener2);

    void setOnClusterItemInfoWindowClickListener(ClusterListeners.ClusterItemClickListener<T> clusterItemClickListener);
}
