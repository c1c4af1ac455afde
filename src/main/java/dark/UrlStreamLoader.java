package dark;

import java.io.InputStream;
import java.net.URL;

public class UrlStreamLoader implements u4cfu25f {
    private final u4cfu25f<u458u4cf, InputStream> urlLoader;

    @Override
    public u4cfu25f.u131 buildLoadData(Object obj, int i, int i2, u25fu279 options) {
        return buildStreamLoadData((URL) obj, i, i2, options);
    }

    @Override
    public boolean handles(Object obj) {
        return isSupportedUrl((URL) obj);
    }

    public UrlStreamLoader(u4cfu25f<u458u4cf, InputStream> modelLoader) {
        this.urlLoader = modelLoader;
    }

    /**
     * Wraps the URL and hands the whole request to the registry's loader for that wrapper type.
     */
    public u4cfu25f.u131<InputStream> buildStreamLoadData(URL url, int i, int i2, u25fu279 options) {
        return this.urlLoader.buildLoadData(new u458u4cf(url), i, i2, options);
    }

    /**
     * Always true, so handles() accepts every URL.
     */
    public boolean isSupportedUrl(URL url) {
        return true;
    }

    public static class Factory implements u4c8<URL, InputStream> {
        @Override
        public void teardown() {
        }

        @Override
        public u4cfu25f<URL, InputStream> build(u4cfu491 modelLoaderRegistry) {
            // The delegate loader is looked up in the registry each time build runs.
            return new UrlStreamLoader(modelLoaderRegistry.Ι(u458u4cf.class, InputStream.class));
        }
    }
}
