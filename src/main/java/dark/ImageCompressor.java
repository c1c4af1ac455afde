/*
 * Shrinks an image file in place. decodeSampled reads the image at a reduced sample size chosen by
 * calculateInSampleSize, and saveScaled re-encodes that bitmap as JPEG over the same file. Any
 * exception is swallowed, so callers get no signal that the save failed.
 */
package dark;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import com.bumptech.glide.load.Options;

public class ImageCompressor {

    private File file;

    public ImageCompressor(File file) {
        this.file = file;
    }

    public void saveScaled(int width, int height, int quality){
        try {
            final Bitmap bitmap = decodeSampled(file, width, height);
            if (bitmap == null) {
                return;
            }
            // Opening the stream truncates the source file, so this must come after the decode has
            // fully read it.
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            } finally {
                out.close();
            }
        } catch (Exception ignored) {
        }
    }

    private Bitmap decodeSampled(File f, int width, int height){
        String path = f.getAbsolutePath();
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        // RGB_565 uses two bytes per pixel instead of four and drops alpha, which JPEG output does
        // not keep anyway.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inDither = true;
        return BitmapFactory.decodeFile(path, options);
    }

    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // The image is sampled down only if at least one side exceeds the request; otherwise the
        // factor stays 1.
        if(height > reqHeight || width > reqWidth){
            final int halfHeight = height /2;
            final int halfWidth = width /2;

            // For a 4000x3000 image and a 1000x750 request, the halves are 2000x1500: factor 1
            // passes and becomes 2, factor 2 gives 1000x750 and becomes 4, and factor 4 gives 500
            // and stops, so the image decodes at 1000x750.
            while ((halfHeight/inSampleSize) >= reqHeight && (halfWidth/inSampleSize) >= reqWidth ){
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
