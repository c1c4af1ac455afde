package dark;

import java.io.File;

/**
 * Factory for DiskCache instances.
 */
public final class DiskCacheFactory {

  /**
   * Opens a DiskCache backed by the provided map file and data file.
   */
  public static DiskCache openDiskCache(File mapFile, File dataFile)
      throws com.google.android.apps.gmm.map.internal.store.diskcache.d {
    // The third argument is always true here, so callers cannot choose it.
    return DiskCacheOpener.open(mapFile, dataFile, true);
  }
}
