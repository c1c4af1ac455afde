/*
 * Defines a Glide bitmap transformation that scales and center-crops an image to the requested
 * size, identified by one fixed string so caches treat all instances alike.
 */
package dark;

import android.graphics.Bitmap;

import java.security.MessageDigest;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public class CenterCropTransformation extends BitmapTransformation {

    /**
     * Encoded once with the inherited Glide CHARSET; it is the same string hashCode uses, so the
     * disk cache key, equality and hash all agree.
     */
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CHARSET);

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth,
                               int outHeight) {
        // Scales so the image covers the target, then crops the centered excess; a 200x100 bitmap
        // asked for 100x100 is scaled to 200x100 and keeps its middle 100 columns.
        return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Instances hold no state, so any two compare equal.
        return o instanceof CenterCropTransformation;
    }

    @Override
    public int hashCode() {
        return "com.bumptech.glide.load.resource.bitmap.CenterCrop".hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
