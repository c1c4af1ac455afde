/*
 * Glide decoder that turns android.resource URIs into Bitmap resources. It first decodes a
 * Drawable through the wrapped ResourceDrawableDecoder, then converts it with the bitmap pool at
 * the requested size. The untyped handles and decode methods cast their source to Uri and pass it
 * on.
 */
package dark;

import com.bumptech.glide.load.engine.Resource;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;

public class ResourceUriDecoder implements ResourceDecoder {
    private final ResourceDrawableDecoder resourceLoader;
    private final BitmapPool bitmapPool;

    @Override
    public boolean handles(Object source, Options options) throws IOException {
        // The cast throws ClassCastException if Glide supplies a source that is not a Uri.
        return this.isResourceUri((Uri)source, options);
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) throws IOException {
        return this.decodeUri((Uri)source, width, height, options);
    }

    public ResourceUriDecoder(ResourceDrawableDecoder resourceLoader, BitmapPool bitmapPool) {
        this.resourceLoader = resourceLoader;
        this.bitmapPool = bitmapPool;
    }

    public boolean isResourceUri(Uri uri, Options options) {
        // Matches only the exact scheme "android.resource", and options are not consulted; for
        // example, "content" or "file" URIs return false.
        return "android.resource".equals(uri.getScheme());
    }

    public Resource<Bitmap> decodeUri(Uri uri, int width, int height, Options options) {
        Resource<Drawable> drawableResource = this.resourceLoader.decode(uri, width, height, options);
        // Passes on a null from the drawable decoder; otherwise the drawable is converted to a
        // bitmap at the given width and height using the pool.
        return drawableResource == null ? null : BitmapResources.toBitmap(this.bitmapPool, drawableResource.get(), width, height);
    }
}
