/*
 * Wraps image file work in RxJava Singles: creating temp files, resolving paths, downsampling and
 * re-encoding an image file in place, writing bitmaps or drawables and checking validity. The
 * deferred work is subscribed on the io scheduler. saveCompressed chains decodeSampled, which
 * picks a power-of-two sample size with calculateInSampleSize and then corrects rotation from the
 * Exif orientation tag through applyExifOrientation and rotateBitmap. Each $default entry point
 * replaces the arguments whose bit is set in its mask.
 */
package dark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;
import com.bumptech.glide.load.Options;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class ImageStore {

  private final Context context;

  public ImageStore(Context context) {
    this.context = context;
  }

  /**
   * Bit 4 of mask stands for the suffix: with mask 4 the suffix becomes ".jpg", with mask 0 the
   * given one is used; marker is ignored.
   */
  public static Single createTempFile$default(ImageStore imageStore, String tempFile,
      File cacheFolder, String suffix, int mask, Object marker) {
    return imageStore.createTempFile(tempFile, cacheFolder, (mask & 4) != 0 ? ".jpg" : suffix);
  }

  /**
   * Create an image file in the provided folder
   */

  public final Single<ImageFile> createTempFile(String tempFile, File cacheFolder, String suffix) {
    try {
      // File.createTempFile runs as soon as this method is called, on the calling thread, because
      // Single.just takes an already computed value; only the mapping to ImageFile waits for
      // subscription, and an IOException escapes unchecked through sneakyThrow.
      Single<ImageFile> tempFileSingle =
          Single.just(File.createTempFile(tempFile, suffix, cacheFolder))
              .map(FileMapper.INSTANCE)
              .subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(tempFileSingle, "Single.just(File.createT\u2026scribeOn(Schedulers.io())");
      return tempFileSingle;
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }

  public static ImageFile fileFor$default(ImageStore imageStore, String name, File cacheFolder,
      String suffix, int mask, Object marker) {
    return imageStore.fileFor(name, cacheFolder, (mask & 4) != 0 ? ".jpg" : suffix);
  }

  public final ImageFile fileFor(String name, File cacheFolder, String suffix) {
    // Only builds the path cacheFolder/name+suffix, e.g. "photo" and ".jpg" give photo.jpg;
    // nothing is created on disk.
    File fileForPath = new File(cacheFolder, name + suffix);
    return new ImageFile(fileForPath);
  }

  public final File getFilesDir() {
    File filesDir = context.getFilesDir();
    Intrinsics.checkNotNullExpressionValue((Object) filesDir, "context.filesDir");
    return filesDir;
  }

  /**
   * Bit 0x20 marks the format argument, replacing it with JPEG.
   */
  public static Single saveCompressed$default(ImageStore imageStore, ImageFile imageFile,
      int reqWidth, int reqHeight, int quality, String rotateTag, Bitmap.CompressFormat format,
      int mask, Object marker) {
    return imageStore.saveCompressed(imageFile, reqWidth, reqHeight, quality, rotateTag,
        (mask & 0x20) != 0 ? Bitmap.CompressFormat.JPEG : format);
  }

  public final Single<ImageFile> saveCompressed(final ImageFile imageFile,
      final int reqWidth,
      final int reqHeight,
      final int quality,
      final String rotateTag,
      final Bitmap.CompressFormat format) {
    Single<ImageFile> imageFileObservable = Single.fromCallable(new Callable() {
      public final ImageFile call() throws IOException {
        File file = imageFile.getFile();
        // The image is fully decoded before the FileOutputStream opens, because opening the stream
        // truncates the very file being read; the result overwrites the original and a fresh
        // ImageFile for that file is returned.
        Bitmap bitmap = decodeSampled(file, reqWidth, reqHeight, rotateTag);
        FileOutputStream fos = new FileOutputStream(file);
        bitmap.compress(format, quality, fos);
        fos.close();
        return new ImageFile(imageFile.getFile());
      }
    }).subscribeOn(Schedulers.io());
    Intrinsics.checkNotNullExpressionValue(imageFileObservable, "Single.fromCallable {\n  …scribeOn(Schedulers.io())");
    return imageFileObservable;
  }

  public static Single saveBitmap$default(ImageStore imageStore, Bitmap bitmap, String name,
      int quality, String suffix, Bitmap.CompressFormat format, File directory, int mask,
      Object marker) {
    // Each bit marks one defaulted argument: 4 quality 100, 8 suffix ".jpg", 0x10 JPEG, 0x20 the
    // app's files directory; e.g. mask 0x2C keeps only the given format.
    return imageStore.saveBitmap(bitmap, name, (mask & 4) != 0 ? 100 : quality,
        (mask & 8) != 0 ? ".jpg" : suffix,
        (mask & 0x10) != 0 ? Bitmap.CompressFormat.JPEG : format,
        (mask & 0x20) != 0 ? imageStore.getFilesDir() : directory);
  }

  public final Single<ImageFile> saveBitmap(
      final Bitmap bitmap,
      final String name,
      final int quality,
      final String suffix,
      final Bitmap.CompressFormat format,
      final File directory) {
    Single<ImageFile> imageFileSingle =
        Single.fromCallable(new BitmapWriteTask(directory, name, suffix, bitmap, format, quality))
            .subscribeOn(Schedulers.io());
    Intrinsics.checkNotNullExpressionValue(imageFileSingle, "Single.fromCallable {\n  …scribeOn(Schedulers.io())");
    return imageFileSingle;
  }

  public static Single saveDrawable$default(ImageStore imageStore, Drawable drawable, String name,
      int quality, String suffix, Bitmap.CompressFormat format, File directory, int mask,
      Object marker) {
    return imageStore.saveDrawable(drawable, name, (mask & 4) != 0 ? 100 : quality,
        (mask & 8) != 0 ? ".jpg" : suffix,
        (mask & 0x10) != 0 ? Bitmap.CompressFormat.JPEG : format,
        (mask & 0x20) != 0 ? imageStore.getFilesDir() : directory);
  }

  public final Single<ImageFile> saveDrawable(
      final Drawable drawable,
      final String name,
      final int quality,
      final String suffix,
      final Bitmap.CompressFormat format,
      final File directory) {
    // The drawable is rasterized immediately on the calling thread; only the write is deferred to
    // the io scheduler.
    return saveBitmap(toBitmap(drawable), name, quality, suffix, format, directory);
  }

  private static Bitmap toBitmap(Drawable drawable) {
    // The bitmap takes the drawable's intrinsic size, so a drawable reporting no intrinsic size
    // (-1), such as a plain colour, makes createBitmap throw IllegalArgumentException.
    Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    drawable.draw(canvas);
    return bitmap;
  }

  /**
   * Method to check valid image
   */
  public final Single<Boolean> isValidImage(final ImageFile imageFile) {
    Single<Boolean> fromCallable = Single.fromCallable(new ImageValidityCheck(imageFile))
        .subscribeOn(Schedulers.io());
    Intrinsics.checkNotNullExpressionValue(fromCallable, "Single.fromCallable {\n  …scribeOn(Schedulers.io())");
    return fromCallable;
  }

  public final void deleteFile(File imageFile) {
    imageFile.delete();
  }

  /**
   * Decodes a sampled bitmap based on the reqWidth and reqHeight passed and applies its
   * Exif orientation
   */

  private final Bitmap decodeSampled(File imageFile, int reqWidth, int reqHeight, String rotateTag)
      throws IOException {
    String filePath = imageFile.getAbsolutePath();
    BitmapFactory.Options options = new BitmapFactory.Options();
    // This first decode only fills outWidth and outHeight without allocating pixels, giving
    // calculateInSampleSize the real dimensions.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(filePath, options);
    options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
    options.inJustDecodeBounds = false;
    // RGB_565 uses two bytes per pixel and drops alpha, half the memory of ARGB_8888.
    options.inPreferredConfig = Bitmap.Config.RGB_565;
    Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
    // A file that cannot be decoded yields null here, and the check turns that into a
    // NullPointerException that saveCompressed's Single reports as an error.
    Intrinsics.checkNotNullExpressionValue((Object) bitmap, "bitmap");
    return applyExifOrientation(bitmap, Uri.fromFile(imageFile));
  }

  /**
   * Calculate samplesize based on need
   */
  private final int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
      int reqHeight) {
    int height = options.outHeight;
    int width = options.outWidth;
    int inSampleSize = 1;
    // The size doubles while both halved dimensions still reach the request, so the decode stays
    // at least as large as asked. Example: for width 4000, height 3000 and a 1000x1000 request,
    // the halves are 2000 and 1500; at 1 both pass, so the size becomes 2. At 2 the height gives
    // 750 and the loop stops, returning 2 for a 2000x1500 decode.
    if (height > reqHeight || width > reqWidth) {
      int halfHeight = height / 2;
      int halfWidth = width / 2;
      while ((halfHeight / inSampleSize) >= reqHeight
          && (halfWidth / inSampleSize) >= reqWidth) {
        inSampleSize *= 2;
      }
    }
    return inSampleSize;
  }

  /**
   * Detects if Exif Orientation has been applied and calculates degree to rotate image to bring
   * image to display correct orientation
   */
  private final Bitmap applyExifOrientation(Bitmap bitmap, Uri imageUri) throws IOException {
    Bitmap modifiedOrientationBitmap;
    ExifInterface exifInterface;
    // The stream is opened, and closed in the finally block, even on the path-based branch, where
    // it goes unread.
    InputStream input = context.getContentResolver().openInputStream(imageUri);
    try {
      // Above M, i.e. from API 24, the framework ExifInterface accepts an InputStream; older
      // versions read the tag from the file path.
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
        exifInterface = new ExifInterface(input);
      } else {
        exifInterface = new ExifInterface(imageUri.getPath());
      }
    } finally {
      input.close();
    }
    // A missing tag reads as ORIENTATION_NORMAL; flipped and transposed orientations also fall to
    // the default and leave the bitmap as it is.
    int orientationExif = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
        ExifInterface.ORIENTATION_NORMAL);
    switch (orientationExif) {
      case ExifInterface.ORIENTATION_ROTATE_270:
        modifiedOrientationBitmap = rotateBitmap(bitmap, 270);
        break;
      case ExifInterface.ORIENTATION_ROTATE_180:
        modifiedOrientationBitmap = rotateBitmap(bitmap, 180);
        break;
      case ExifInterface.ORIENTATION_ROTATE_90:
        modifiedOrientationBitmap = rotateBitmap(bitmap, 90);
        break;
      default:
        modifiedOrientationBitmap = bitmap;
    }
    return modifiedOrientationBitmap;
  }

  /**
   * Helper function to do matrix manipulation to rotate the bitmap
   */
  private final Bitmap rotateBitmap(Bitmap source, int angle) {
    Matrix matrix = new Matrix();
    matrix.postRotate(angle);
    Bitmap rotatedImg =
        Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    // The source is recycled, so callers must not use the bitmap they passed in after this
    // returns.
    source.recycle();
    Intrinsics.checkNotNullExpressionValue((Object) rotatedImg, "rotatedImg");
    return rotatedImg;
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The erased cast lets a checked Throwable leave as if unchecked; the RuntimeException return
    // type only lets callers write throw sneakyThrow(e), since this never returns.
    throw (T) thrown;
  }
}
