/*
 * Adapts a Glide BitmapPool and an optional GlideArrayPool to the frame-buffer pool interface that
 * an animation decoder uses, so frame bitmaps and pixel arrays are borrowed and returned rather
 * than allocated per frame. Bitmaps always go through the bitmap pool, while byte and int arrays
 * fall back to plain allocation when no array pool was supplied.
 */
package dark;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class ByteArrayPoolBitmapProvider implements AnimationDecoder.FrameBufferPool {
   private final BitmapPool bitmapPool;
   private final GlideArrayPool byteArrayPool;

   public ByteArrayPoolBitmapProvider(final BitmapPool bitmapPool, final GlideArrayPool byteArrayPool) {
      this.bitmapPool = bitmapPool;
      this.byteArrayPool = byteArrayPool;
   }

   @Override
   public Bitmap obtainBitmap(int width, int height, Bitmap.Config backgroundAlpha) {
      return bitmapPool.get(width, height, backgroundAlpha);
   }

   @Override
   public void recycleBitmap(Bitmap frameBuffer) {
      this.bitmapPool.put(frameBuffer);
   }

   @Override
   public byte[] obtainByteArray(int numIndicators) {
      // With a null array pool this allocates an array of exactly the requested length, and
      // releaseByteArray then does nothing, so the array is simply left to the garbage collector.
      return byteArrayPool == null ? new byte[numIndicators] : this.byteArrayPool.get(numIndicators, byte[].class);
   }

   @Override
   public void releaseByteArray(byte[] pixels) {
      if (byteArrayPool != null) {
         this.byteArrayPool.put(pixels);
      }

   }

   @Override
   public int[] obtainIntArray(int numIndicators) {
      // Same fallback as obtainByteArray: without an array pool, an int array of the requested
      // length is allocated and releaseIntArray ignores it.
      return byteArrayPool == null ? new int[numIndicators] : this.byteArrayPool.get(numIndicators, int[].class);
   }

   @Override
   public void releaseIntArray(int[] pixels) {
      if (byteArrayPool != null) {
         this.byteArrayPool.put(pixels);
      }
   }
}
