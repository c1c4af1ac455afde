/*
 * Contract for writing a value to a file with Glide Options, returning a boolean result.
 */
package dark;

import java.io.File;
import com.bumptech.glide.load.Options;

/**
 * @suppress
 */
public interface FileSaver<T> {

    boolean save(T bitmap, File file, Options options);
}
