package dark;

import java.io.File;
import com.bumptech.glide.load.Key;

/**
 * A no-op store: getFile always returns null and putFile ignores its arguments.
 */
public class FileResolver implements FileStore {

   @Override
   public File getFile(Key id) {
      return null;
   }

   @Override
   public void putFile(Key id, FileStore.FileFilter2 filter) {
   }
}
