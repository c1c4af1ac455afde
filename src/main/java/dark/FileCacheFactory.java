package dark;

import java.io.File;
import com.vladsch.flexmark.util.data.DataHolder;

/**
 * Wraps each cache from the delegate in a CopyingFileCache with this name, directory and the
 * configuration's version.
 */
class FileCacheFactory implements FileCache.Factory {
  private final String name;
  private final File directory;
  private final FileCache.Factory delegate;

  FileCacheFactory(String name, File directory, FileCache.Factory delegate) {
    this.name = name;
    this.directory = directory;
    this.delegate = delegate;
  }

  @Override
  public FileCache create(FileCache.Configuration actionBar) {
    return new CopyingFileCache(
        actionBar.context,
        name,
        directory,
        actionBar.callback.version,
        delegate.create(actionBar));
  }
}
