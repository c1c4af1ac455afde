/*
 * Writes a bitmap to a file named name plus suffix in the given directory, compressed with the
 * given format and quality, and returns that file as an ImageFile. ImageStore.saveBitmap runs it
 * through Single.fromCallable on the IO scheduler.
 */
package dark;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Callable;

final class BitmapWriteTask implements Callable {
  final File directory;
  final String name;
  final String suffix;
  final Bitmap bitmap;
  final Bitmap.CompressFormat format;
  final int quality;

  public final ImageFile writeBitmap() throws IOException {
    File imageFile = new File(this.directory, name + suffix);
    // FileOutputStream truncates any existing file with this name, so saving again replaces it.
    OutputStream fos = new FileOutputStream(imageFile);
    bitmap.compress(format, quality, fos);
    fos.close();
    return new ImageFile(imageFile);
  }

  @Override
  public Object call() throws IOException {
    return writeBitmap();
  }

  BitmapWriteTask(File directory, String name, String suffix, Bitmap bitmap,
      Bitmap.CompressFormat format, int quality) {

    this.directory = directory;
    this.name = name;
    this.suffix = suffix;
    this.bitmap = bitmap;
    this.format = format;
    this.quality = quality;
  }
}
