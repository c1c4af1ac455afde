/*
 * Decodes an image file, turns the bitmap upright according to its EXIF orientation tag, and
 * writes it back over the same file in compressed form on an I/O thread. The instance-level
 * compress builds a Single whose callable calls decodeFile, which decodes the file and passes the
 * result to applyExifRotation. That method reads the tag through the context's content resolver
 * and calls rotate where a turn is needed. No work runs until the Single is subscribed.
 */
package dark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class ExifImageCompressor {

    private final Context context;


    public ExifImageCompressor(Context context) {
        this.context = context;
    }

    /**
     * Static bridge that the anonymous callable in compress uses to reach the private decoding
     * method.
     */
    public static final Bitmap decodeFile(ExifImageCompressor imageCompressor3, File file) {
        return imageCompressor3.decodeAndFixOrientation(file);
    }

    private final Bitmap decodeAndFixOrientation(File file) {
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
            Uri fromFile = Uri.fromFile(file);
            Intrinsics.checkNotNullExpressionValue(fromFile, "Uri.fromFile(file)");
            return applyExifRotation(bitmap, fromFile);
        } catch (Throwable thrown) {
            // Lets a checked IOException from applyExifRotation leave this method, which has no
            // throws clause. A failed decode giving null is caught by the not-null check above and
            // rethrown here too.
            throw sneakyThrow(thrown);
        }
    }

    private final Bitmap applyExifRotation(Bitmap bitmap, Uri uri) throws IOException {
        ExifInterface exif;
        InputStream openInputStream = this.context.getContentResolver().openInputStream(uri);
        try {
            // Above API 23 the tag is read from the opened stream; otherwise it is read from the
            // uri path, which for a file uri is the file's path. Either way the stream is closed
            // in the finally block.
            if (Build.VERSION.SDK_INT > 23) {
                exif = new ExifInterface(openInputStream);
            } else {
                exif = new ExifInterface(uri.getPath());
            }
        } finally {
            if (openInputStream != null) {
                openInputStream.close();
            }
        }
        // Tag 3 turns 180 degrees, 6 turns 90 and 8 turns 270. Any other value, including the
        // default 1, returns the input bitmap unchanged.
        int attributeInt = exif.getAttributeInt("Orientation", 1);
        if (attributeInt == 3) {
            return rotate(bitmap, 180.0f);
        }
        if (attributeInt != 6) {
            return attributeInt != 8 ? bitmap : rotate(bitmap, 270.0f);
        }
        return rotate(bitmap, 90.0f);
    }

    public final Bitmap rotate(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotatedImg = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The source bitmap is recycled, so callers must not use the bitmap they passed in after
        // this call.
        bitmap.recycle();
        Intrinsics.checkNotNullExpressionValue(rotatedImg, "rotatedImg");
        return rotatedImg;
    }

    public static Single compress(ExifImageCompressor imageCompressor3, File file, int quality, Bitmap.CompressFormat compressFormat, int defaultsMask, Object marker) {
        // When bit 4 is set in the mask, the format is replaced with JPEG, for example a mask of 4
        // or 6.
        if ((defaultsMask & 4) != 0) {
            compressFormat = Bitmap.CompressFormat.JPEG;
        }
        return imageCompressor3.compress(file, quality, compressFormat);
    }

    public final Single<File> compress(File file, int quality, Bitmap.CompressFormat format) {
        Single<File> subscribeOn = Single.fromCallable(new Callable() {
            @Override
            public Object call() throws IOException {
                return compressToFile();
            }

            public final File compressToFile() throws IOException {
                Bitmap decodeAndFixOrientation = decodeFile(ExifImageCompressor.this, file);
                // The file is opened for writing only after decoding has finished, because opening
                // it this way truncates the source image.
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                decodeAndFixOrientation.compress(format, quality, fileOutputStream);
                fileOutputStream.close();
                return file;
            }
        }).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "Single.fromCallable {\n  \u2026scribeOn(Schedulers.io())");
        return subscribeOn;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
