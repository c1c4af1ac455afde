package dark;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

/**
 * Loads an InputStream for a Uri model. It keeps the application context rather than the caller's
 * context, so it does not hold an Activity alive.
 */
public class UriStreamLoader implements ModelLoader {
    private final Context appContext;

    @Override
    public LoadData buildLoadData(Object model, int width, int height, EncodeOptions options) {
        // A model that is not a Uri throws ClassCastException here.
        return loadStream((Uri) model, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return canHandleUri((Uri) model);
    }

    /**
     * Builds a loader for each registry. The registry itself is not used.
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
        this.appContext = context.getApplicationContext();
    }

    public LoadData<InputStream> loadStream(Uri uri, int width, int height, EncodeOptions options) {
        // Returns null when UriHelper rejects the requested size, and then no fetch starts.
        if (!UriHelper.isValidSize(width, height)) {
            return null;
        }

        return new LoadData<>(new UriDataFetcher(uri), FetcherFactory.createFetcher(this.appContext, uri));
    }

    public boolean canHandleUri(Uri uri) {
        return UriHelper.canHandle(uri);
    }
}
