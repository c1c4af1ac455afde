package dark;

import java.io.File;

/**
 * A no-op store: getFile always returns null and putFile ignores its arguments.
 */
public class FileResolver implements FileStore {

   @Override
   public File getFile(Key2 id) {
      return null;
   }

   @Override
   public void putFile(Key2 id, FileStore.FileFilter2 filter) {
   }
}
