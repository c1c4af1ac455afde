/*
 * Glide model loader that accepts only http and https Uris. It converts each accepted Uri to a
 * GlideUrl from its string form and hands loading to the GlideUrl loader given at construction.
 * Its Factory builds the loader from Glide's registry.
 */
package dark;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.GlideUrl;

public class UriLoader implements ModelLoader<Uri, InputStream> {
    private static final Set<String> supportedSchemes = Collections.unmodifiableSet(new HashSet(Arrays.asList(new String[]{"http", "https"})));
    private final ModelLoader<GlideUrl, InputStream> delegate;

    public UriLoader(ModelLoader<GlideUrl, InputStream> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean handles(Uri uri) {
        // A Uri with no scheme yields null, which the set does not contain. Matching is
        // case-sensitive, so a scheme written as HTTP is also rejected.
        return supportedSchemes.contains(uri.getScheme());
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        // Width, height and options pass through unchanged, so the delegate alone decides caching
        // and fetching.
        return this.delegate.buildLoadData(new GlideUrl(uri.toString()), width, height, options);
    }

    public static class Factory implements ComponentBuilder<Uri, InputStream> {
        public Factory() {
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory registry) {
            // Wraps the registry's loader for GlideUrl to InputStream and delegates all loading to
            // it.
            return new UriLoader(registry.Ι(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }
}
