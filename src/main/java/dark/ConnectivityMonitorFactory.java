/*
 * Creates the request manager that Glide uses for each lifecycle, returning a GlideRequests built
 * from the given arguments.
 */
package dark;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;

public final class ConnectivityMonitorFactory implements RequestManagerRetriever.RequestManagerFactory {
   @Override
   public ImageLoader4 build(final Glide glide, final Lifecycle requestManagerTreeNode, final RequestManagerTreeNode connectivityListener, final Context context) {
      return new GlideRequests(glide, requestManagerTreeNode, connectivityListener, context);
   }
}
