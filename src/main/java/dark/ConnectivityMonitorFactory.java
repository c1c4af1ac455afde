package dark;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Each call builds a new GlideRequests with the given tree node, connectivity listener and
 * context.
 */
public final class ConnectivityMonitorFactory implements ImageLoaderRetriever.ImageLoaderFactory {
   @Override
   public ImageLoader4 build(final Glide glide, final RequestManagerTreeNode requestManagerTreeNode, final ConnectivityListener connectivityListener, final Context context) {
      return new GlideRequests(glide, requestManagerTreeNode, connectivityListener, context);
   }
}
