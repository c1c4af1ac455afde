package dark;

import java.io.File;
import com.bumptech.glide.load.Key;

/**
 * A no-op store: the one-argument getFile always returns null and the two-argument one ignores its arguments.
 */
public class FileResolver implements FileStore {

   @Override
   public File getFile(Key id) {
      return null;
   }

   @Override
   public void getFile(Key id, FileStore.FileFilter2 filter) {
   }
}
