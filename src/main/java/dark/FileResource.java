/*
 * Wraps a File as a Glide resource that returns it as given.
 */
package dark;

import java.io.File;
import com.bumptech.glide.load.resource.SimpleResource;

public class FileResource extends SimpleResource<File> {

   public FileResource(File file) {
      super(file);
   }
}
