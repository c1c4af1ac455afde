/*
 * Rotates or re-encodes an image file in place as JPEG, and offers this as a deferred RxJava
 * Single that emits the unchanged path when done. transcodeMedia turns a quarter-turn count into
 * degrees through getScaleFactor. It re-encodes the file when the angle is zero, and otherwise
 * rotates the decoded bitmap with the shared ExifImageCompressor before writing it back.
 * compressImage hands File compression straight to that same compressor.
 */
package dark;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.Observable;

public final class RotatingImageCompressor implements MediaFileProcessor {
    private final ExifImageCompressor compressor;

    public RotatingImageCompressor(ExifImageCompressor imageCompressor) {
        this.compressor = imageCompressor;
    }

    @Override
    public float getScaleFactor(int rotation) {
        // The count is reduced modulo 4 first, so 1 and 5 both give 90 and 4 gives 0. Java's
        // remainder keeps the sign, so -1 gives -90.
        return 90.0f * (rotation % 4);
    }

    @Override
    public Single<String> transcodeMedia(final String str, final int i) {
        // Nothing is read or written until the Single is subscribed, and the work runs on the
        // subscribing thread.
        Single<String> single = Single.create(new SingleOnSubscribe<String>() {
            @Override
            public final void subscribe(SingleEmitter<String> singleSubscriber) {
                float scaleFactor = RotatingImageCompressor.this.getScaleFactor(i);
                // An angle of zero still rewrites the file, so every path through here re-encodes
                // the image at quality 50.
                if (scaleFactor == 0.0f) {
                    RotatingImageCompressor.compressFile(RotatingImageCompressor.this, str);
                    SingleEmitter<String> singleSubscriber2 = singleSubscriber;
                    String str2 = str;
                    singleSubscriber2.onSuccess(str2);
                    return;
                }
                RotatingImageCompressor.rotateAndSave(RotatingImageCompressor.this, str, scaleFactor);
                SingleEmitter<String> singleSubscriber3 = singleSubscriber;
                String str3 = str;
                singleSubscriber3.onSuccess(str3);
            }
        });
        Intrinsics.checkNotNullExpressionValue(single, "Single.create {\n        …}\n            }\n        }");
        return single;
    }

    @Override
    public Single<File> compressImage(File file, int i) {
        // This ignores the rotation logic above and leaves compression of File inputs to the
        // ExifImageCompressor.
        return ExifImageCompressor.compress(this.compressor, file, i, null, 4, null);
    }

    private final void rotateFile(String str, float f) {
        File file = new File(str);
        Bitmap decodeFile = BitmapFactory.decodeFile(file.getPath());
        // If the file cannot be decoded, it is left untouched, yet transcodeMedia still emits
        // success with the path.
        if (decodeFile != null) {
            saveBitmap(this.compressor.rotate(decodeFile, f), file, 50);
        }
    }

    public static final void rotateAndSave(RotatingImageCompressor imageCompressor, String str, float f) {
        imageCompressor.rotateFile(str, f);
    }

    public static final void compressFile(RotatingImageCompressor imageCompressor, String str) {
        imageCompressor.compressFileInPlace(str);
    }

    private final void compressFileInPlace(String str) {
        File file = new File(str);
        Bitmap decodeFile = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (decodeFile != null) {
            saveBitmap(decodeFile, file, 50);
        }
    }

    private final void saveBitmap(Bitmap bitmap, File file, int i) {
        // Write errors are rethrown, so transcodeMedia reports an error when the write fails.
        try (OutputStream outputStream = new FileOutputStream(file)) {
            // The JPEG quality is the value passed in, which is always 50 from both callers.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, i, outputStream)) {
                throw new IOException("Bitmap could not be written");
            }
        } catch (IOException th) {
            throw new RuntimeException(th);
        }
    }
}
