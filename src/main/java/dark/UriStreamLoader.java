/*
 * Glide model loader that serves InputStreams for MediaStore image URIs at thumbnail sizes through
 * ThumbFetcher, keyed by the URI. Its Factory keeps a context and creates a new loader on each
 * build call.
 */
package dark;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.signature.ObjectKey;

public class UriStreamLoader implements ModelLoader {
    private final Context appContext;

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        // The unchecked cast throws ClassCastException for any model that is not a Uri.
        return loadStream((Uri) model, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return canHandleUri((Uri) model);
    }

    /**
     * Passes the context given at registration to every loader it builds.
     */
    public static class Factory implements ComponentBuilder<Uri, InputStream> {
        private final Context appContext;

        @Override
        public void teardown() {

        }

        public Factory(Context context) {
            this.appContext = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(ModelLoaderRegistry registry) {
            return new UriStreamLoader(this.appContext);
        }
    }

    public UriStreamLoader(Context context) {
        // Keeps the application context, so the loader holds no reference to a shorter-lived
        // context passed in.
        this.appContext = context.getApplicationContext();
    }

    public LoadData<InputStream> loadStream(Uri uri, int width, int height, Options options) {
        // Returning null tells Glide that this loader cannot serve the request at this size.
        if (!MediaStoreUtil.isThumbnailSize(width, height)) {
            return null;
        }

        // The URI, wrapped in ObjectKey, serves as the cache key.
        return new LoadData<>(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(this.appContext, uri));
    }

    public boolean canHandleUri(Uri uri) {
        // Only MediaStore image URIs are claimed by this loader.
        return MediaStoreUtil.isMediaStoreImageUri(uri);
    }
}
