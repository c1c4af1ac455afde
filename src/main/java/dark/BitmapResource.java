/*
 * Wraps a Bitmap as a Glide resource that reports its byte size, prepares the bitmap for drawing
 * on initialize and hands it back to a BitmapPool when recycled.
 */
package dark;

import com.bumptech.glide.load.engine.Resource;
import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

public class BitmapResource implements Resource, Initializable {
    @Override
    public Object get() {
        return getBitmap();
    }

    /**
     * Returns null for a null bitmap instead of failing, unlike the constructor, which rejects a
     * null bitmap or pool with an exception.
     */
    public static BitmapResource create(Bitmap bitmap, BitmapPool bitmapPool) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapResource(bitmap, bitmapPool);
    }

    private final Bitmap bitmap;
    private final BitmapPool bitmapPool;

    public BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
        this.bitmap = Preconditions.checkNotNull(bitmap, "Bitmap must not be null");
        this.bitmapPool = Preconditions.checkNotNull(bitmapPool, "BitmapPool must not be null");
    }

    @Override
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public int getSize() {
        // Glide computes the byte size from the bitmap's dimensions and pixel config.
        return Util.getBitmapByteSize(bitmap);
    }

    @Override
    public void recycle() {
        // The bitmap goes back into the pool for reuse rather than being recycled directly.
        bitmapPool.put(bitmap);
    }

    @Override
    public void initialize() {
        bitmap.prepareToDraw();
    }
}
