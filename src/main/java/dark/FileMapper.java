/*
 * An RxJava mapping function that wraps a File in an ImageFile; ImageStore.createTempFile uses the
 * shared INSTANCE in its map step.
 */
package dark;

import java.io.File;
import io.reactivex.functions.Function;

final class FileMapper<T, R> implements Function<T, R> {

  public static final FileMapper INSTANCE = new FileMapper();

  @Override
  public Object apply(Object imagefile) {
    return wrapFile((File) imagefile);
  }

  public final ImageFile wrapFile(File imagefile) {
    return new ImageFile(imagefile);
  }
}
