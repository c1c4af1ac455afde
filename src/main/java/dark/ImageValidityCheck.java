/*
 * A Callable that reports whether an image file exists and has a readable header, by decoding only
 * its bounds; ImageStore.isValidImage runs it as a Single.
 */
package dark;

import android.graphics.BitmapFactory;

import java.util.concurrent.Callable;
import com.bumptech.glide.load.Options;

final class ImageValidityCheck implements Callable {
  final ImageFile imageFile;

  public final boolean isValid() {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
    // BitmapFactory sets outWidth and outHeight to -1 when it cannot decode the file, so either
    // value being -1 means the image is invalid.
    return imageFile.getFile().exists() && options.outWidth != -1
        && options.outHeight != -1;
  }

  @Override
  public Object call() {
    return isValid();
  }

  ImageValidityCheck(ImageFile imageFile) {
    this.imageFile = imageFile;
  }
}
