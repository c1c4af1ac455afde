/*
 * Looks up files by Glide Key, with a second overload taking a FileFilter2, plus a nested Factory.
 */
package dark;

import java.io.File;
import com.bumptech.glide.load.Key;

public interface FileStore {
  File getFile(Key key);

  void getFile(Key key, FileFilter2 filter);

  interface Factory {
    FileStore create();
  }

  interface FileFilter2 {
    boolean accept(File file);
  }
}
