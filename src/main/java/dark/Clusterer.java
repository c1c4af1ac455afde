package dark;

import java.util.Set;

public interface Clusterer<T extends ClusterItem> {
    void addItem(T t);

    /**
     * Returns clusters built from the items added so far, for the value d.
     */
    Set<? extends Cluster<T>> getClusters(double d);
}
