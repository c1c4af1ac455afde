/*
 * A map cluster with a fixed center set at construction and a growable list of items. Items can be
 * added and removed at any time. getItems hands out the internal list itself, so changes made
 * through it reach the cluster. Equality and hashing combine the center with the item list, so
 * they change whenever the items change.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

public class StaticCluster<T extends ClusterItem> implements Cluster<T> {
    private final LatLng mCenter;
    /**
     * A list, so the same item can be added more than once.
     */
    private final List<T> mItems = new ArrayList<>();

    public StaticCluster(LatLng center) {
        this.mCenter = center;
    }

    public boolean addItem(T t) {
        return this.mItems.add(t);
    }

    @Override
    public LatLng getPosition() {
        return this.mCenter;
    }

    public boolean removeItem(T item) {
        // Removes only the first equal occurrence and returns false if the item is absent.
        return this.mItems.remove(item);
    }

    @Override
    public Collection<T> getItems() {
        // Returns the live list, not a copy.
        return this.mItems;
    }

    @Override
    public int getSize() {
        return this.mItems.size();
    }

    @Override
    public String toString() {
        LatLng center = this.mCenter;
        int size = this.mItems.size();
        // 108 is only a starting capacity, and the builder grows past it if needed.
        StringBuilder stringBuilder = new StringBuilder(108);
        stringBuilder.append("StaticCluster{mCenter=");
        stringBuilder.append(center);
        stringBuilder.append(", mItems.size=");
        stringBuilder.append(size);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        return this.mCenter.hashCode() + this.mItems.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Also rejects null, since instanceof is false for null.
        if (!(other instanceof StaticCluster)) {
            return false;
        }
        StaticCluster<?> staticCluster = (StaticCluster<?>) other;
        // List equality depends on order, so two clusters with the same items added in a different
        // order are not equal.
        if (staticCluster.mCenter.equals(this.mCenter) && staticCluster.mItems.equals(this.mItems)) {
            return true;
        }
        return false;
    }
}
