/*
 * Draws job markers on a Google Map through the maps-utils clustering library. The library asks
 * shouldRenderAsCluster which path to take for each group. A group of two or more items gets a
 * bitmap showing its size, drawn into the inflated cluster_icon layout over the cluster_background
 * drawable. A single item gets the fixed marker drawable through onBeforeClusterItemRendered.
 */
package dark;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import androidx.core.content.ContextCompat;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;

public final class ClusterIconRenderer extends DefaultClusterRenderer<JobClusterItem> {
    private final IconGenerator iconGenerator;

    public ClusterIconRenderer(ClusterManager<JobClusterItem> clusterManager, Context context, GoogleMap map) {
        super(context, map, clusterManager);

        // One IconGenerator is built here and reused for every cluster. setContentView and
        // setBackground must run before any makeIcon call, so that the count text is drawn inside
        // the custom layout.
        this.iconGenerator = new IconGenerator(context);
        View rootView  = ViewUtils3.getLayoutInflater(context).inflate(R.layout.cluster_icon, null);
        this.iconGenerator.setContentView(rootView);
        iconGenerator.setBackground(ContextCompat.getDrawable(context, R.drawable.cluster_background));
    }

    protected void applySingleMarkerIcon(JobClusterItem clusterItem, MarkerOptions markerOptions) {
        if (markerOptions != null) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker));
        }
    }

    @Override
    protected void onBeforeClusterRendered(Cluster cluster, MarkerOptions markerOptions) {
        // The cluster size becomes the label, for example "5" for five items. A null cluster gives
        // the text "null", because String.valueOf receives a null object.
        String clusterText = String.valueOf(cluster != null ? Integer.valueOf(cluster.getSize()) : null);

        Bitmap icon = iconGenerator.makeIcon(clusterText);

        if (markerOptions != null) {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon));
        }
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster cluster) {
        // The threshold is 2, so a one-item group is drawn as a plain marker. A null cluster also
        // counts as not a cluster.
        return cluster != null && cluster.getSize() >= 2;
    }

    @Override
    protected void onBeforeClusterItemRendered(JobClusterItem item, MarkerOptions options) {
        applySingleMarkerIcon(item, options);
    }

}
