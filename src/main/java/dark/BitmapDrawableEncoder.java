/*
 * Glide encoder that writes a BitmapDrawable resource to a file. It takes the drawable's Bitmap,
 * wraps it with the pool in a BitmapResource and passes it to the wrapped Bitmap encoder. The
 * encode strategy is also taken from that wrapped encoder.
 */
package dark;

import com.bumptech.glide.load.engine.Resource;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class BitmapDrawableEncoder implements ResourceEncoder {
   private final BitmapPool bitmapPool;
   private final ResourceEncoder<Bitmap> encoder;

   @Override
   public boolean encode(Object data, File file, Options options) {
      // The untyped entry point casts to Resource, so data must hold a BitmapDrawable; any other
      // content throws ClassCastException once get() is read.
      return this.encodeDrawable((Resource)data, file, options);
   }

   public BitmapDrawableEncoder(BitmapPool bitmapPool, ResourceEncoder<Bitmap> encoder) {
      this.bitmapPool = bitmapPool;
      this.encoder = encoder;
   }

   public boolean encodeDrawable(Resource<BitmapDrawable> data, File file, Options options) {
      return this.encoder.encode(new BitmapResource(data.get().getBitmap(), this.bitmapPool), file, options);
   }

   @Override
   public EncodeStrategy getEncodeStrategy(Options options) {
      return this.encoder.getEncodeStrategy(options);
   }
}
