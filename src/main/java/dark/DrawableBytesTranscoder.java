/*
 * Converts a Drawable resource to bytes by choosing a delegate based on the drawable's runtime
 * type. Bitmap drawables are unwrapped and sent to the bitmap transcoder, GIF drawables go to the
 * GIF transcoder, and any other drawable produces null.
 */
package dark;

import com.bumptech.glide.load.engine.Resource;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    private final BitmapPool bitmapPool;
    private final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    private final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(BitmapPool bitmapPool2, ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder2, ResourceTranscoder<GifDrawable, byte[]> gifTranscoder2) {
        this.bitmapPool = bitmapPool2;
        this.bitmapTranscoder = bitmapTranscoder2;
        this.gifTranscoder = gifTranscoder2;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Drawable> toTranscode, Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is wrapped in a new resource created with the pool, so the bitmap
            // transcoder receives a Resource<Bitmap>. The original drawable resource is not
            // recycled on this path.
            return this.bitmapTranscoder.transcode(BitmapResource.create(((BitmapDrawable) drawable).getBitmap(), this.bitmapPool), options);
        }
        if (drawable instanceof GifDrawable) {
            // The same resource object is passed on under a narrower type; no new wrapper is
            // created.
            return this.gifTranscoder.transcode(castToGif(toTranscode), options);
        }
        // Any other drawable type, such as a color or vector drawable, returns null, so callers
        // must handle a null result.
        return null;
    }

    private static Resource<GifDrawable> castToGif(Resource<Drawable> toTranscode) {
        // Generics are erased, so this cast performs no runtime check. The instanceof test in
        // transcode is the only thing guaranteeing that get() yields a GifDrawable.
        return (Resource<GifDrawable>) (Resource) toTranscode;
    }
}
