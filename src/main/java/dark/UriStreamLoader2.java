/*
 * Glide model loader that turns a Uri into an InputStream load, registered through its nested
 * Factory. handles() accepts a Uri when u27au4cf.ǃ approves it. buildLoadData returns null, so
 * Glide skips this loader, unless u27au4cf.ɩ accepts the requested width and height and the
 * options hold -1 for option u197u140.ǃ. Otherwise the load is keyed by the Uri and fetched
 * through u26du399.ɩ.
 */
package dark;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

public class UriStreamLoader2 implements ModelLoader {
    private final Context context;

    @Override
    public ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        return loadStream((Uri) obj, i, i2, options);
    }

    @Override
    public boolean handles(Object obj) {
        return isSupported((Uri) obj);
    }

    public UriStreamLoader2(Context context2) {
        // Keeps the application context, so the loader never holds a shorter-lived context.
        this.context = context2.getApplicationContext();
    }

    public ModelLoader.LoadData<InputStream> loadStream(Uri uri, int i, int i2, Options options) {
        if (!u27au4cf.ɩ(i, i2) || !hasNoTransform(options)) {
            return null;
        }
        // The cache key is the Uri alone, so requests for one Uri share a key at any size.
        return new ModelLoader.LoadData<>(new ObjectKey(uri), u26du399.ɩ(this.context, uri));
    }

    private boolean hasNoTransform(Options options) {
        Long l = (Long) options.ǃ(u197u140.ǃ);
        // An absent option counts as false, so the load is declined.
        return l != null && l.longValue() == -1;
    }

    public boolean isSupported(Uri uri) {
        return u27au4cf.ǃ(uri);
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        private final Context context;

        @Override
        public void teardown() {
        }

        public Factory(Context context2) {
            this.context = context2;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory modelLoaderRegistry) {
            // Each build call creates a new loader with the stored context; teardown has nothing
            // to release.
            return new UriStreamLoader2(this.context);
        }
    }
}
