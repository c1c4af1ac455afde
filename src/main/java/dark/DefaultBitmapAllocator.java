package dark;

import android.graphics.Bitmap;
import com.bumptech.glide.gifdecoder.GifDecoder;

/**
* Default implementation of {@link GifDecoder.BitmapProvider}
*/
public class DefaultBitmapAllocator implements GifDecoder.BitmapProvider {
    /**
    * Creates <code>Bitmap</code> object
    *
    * @param width  width of the <code>Bitmap</code>
    * @param height height of the <code>Bitmap</code>
    * @param config configuration of the <code>Bitmap</code>
    * @return <code>Bitmap</code> object of the desired size and configuration
    */
    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        // Each call allocates a new bitmap with no reuse; a width or height of 0 or less throws.
        return Bitmap.createBitmap(width, height, config);
    }

    /**
    * Create byte array
    *
    * @param size size of the byte array
    * @return byte array of desired size
    */
    @Override
    public byte[] createByteArray(int size) {
        // Returns a new zero-filled array; a negative size throws NegativeArraySizeException.
        return new byte[size];
    }

    /**
    * Create int array
    *
    * @param size size of the int array
    * @return int array of desired size
    */
    @Override
    public int[] createIntArray(int size) {
        return new int[size];
    }
}
