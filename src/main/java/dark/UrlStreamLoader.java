/*
 * Glide model loader that serves java.net.URL models by wrapping each one in a GlideUrl and
 * delegating to the registry's GlideUrl-to-InputStream loader. It claims every URL and adds no
 * size or option checks of its own.
 */
package dark;

import java.io.InputStream;
import java.net.URL;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

public class UrlStreamLoader implements ModelLoader {
    private final ModelLoader<GlideUrl, InputStream> urlLoader;

    @Override
    public ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        return buildStreamLoadData((URL) obj, i, i2, options);
    }

    @Override
    public boolean handles(Object obj) {
        return isSupportedUrl((URL) obj);
    }

    public UrlStreamLoader(ModelLoader<GlideUrl, InputStream> modelLoader) {
        this.urlLoader = modelLoader;
    }

    public ModelLoader.LoadData<InputStream> buildStreamLoadData(URL url, int i, int i2, Options options) {
        // Returns whatever the delegate builds, including null when the delegate declines.
        return this.urlLoader.buildLoadData(new GlideUrl(url), i, i2, options);
    }

    public boolean isSupportedUrl(URL url) {
        // Accepts every URL; whether a load happens is up to the delegate.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        public void teardown() {
        }

        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory modelLoaderRegistry) {
            // Looks up the GlideUrl loader from the registry when building, so it uses whatever is
            // registered for GlideUrl at that point.
            return new UrlStreamLoader(modelLoaderRegistry.build(GlideUrl.class, InputStream.class));
        }
    }
}
