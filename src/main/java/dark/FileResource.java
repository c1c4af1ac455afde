package dark;

import java.io.File;

/**
 * Wraps a File as a resource; ResourceWrapper supplies all behaviour.
 */
public class FileResource extends ResourceWrapper<File> {

   public FileResource(File file) {
      super(file);
   }
}
