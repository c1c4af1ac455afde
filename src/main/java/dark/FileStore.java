package dark;

import java.io.File;

public interface FileStore {
  File getFile(Key2 key);

  void getFile(Key2 key, FileFilter2 filter);

  interface Factory {
    FileStore create();
  }

  /**
   * Predicate over files, used by the two-argument getFile overload.
   */
  interface FileFilter2 {
    boolean accept(File file);
  }
}
