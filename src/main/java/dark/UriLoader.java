package dark;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriLoader implements u4cfu25f<Uri, InputStream> {
    /**
     * Only http and https are handled. A Uri without a scheme returns null, which is not in the
     * set.
     */
    private static final Set<String> supportedSchemes = Collections.unmodifiableSet(new HashSet(Arrays.asList(new String[]{"http", "https"})));
    private final u4cfu25f<UrlModel, InputStream> delegate;

    public UriLoader(u4cfu25f<UrlModel, InputStream> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean handles(Uri uri) {
        return supportedSchemes.contains(uri.getScheme());
    }

    @Override
    public u4cfu25f.u131<InputStream> buildLoadData(Uri uri, int width, int height, EncodeOptions options) {
        // Passes the Uri's string form to the URL loader, keeping the size and options unchanged.
        return this.delegate.buildLoadData(new UrlModel(uri.toString()), width, height, options);
    }

    public static class Factory implements ComponentBuilder<Uri, InputStream> {
        public Factory() {
        }

        @Override
        public u4cfu25f<Uri, InputStream> build(u4cfu491 registry) {
            // Wraps the registry's loader for UrlModel to InputStream and delegates all loading to
            // it.
            return new UriLoader(registry.Ι(UrlModel.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }
}
