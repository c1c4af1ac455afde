package dark;

import java.io.Closeable;

/**
 * This is a store of byte data with a size limit and a capacity that can both be set. It is
 * addressed by two key types. remove, get and exists take a gk.b.b_2 key, while delete, putIndex,
 * contains, read and lookup take a gk.d.a key. The two kinds should not be assumed
 * interchangeable. Every method except setCapacity declares the diskcache d exception. get, read
 * and lookup also declare zb.bq, so callers of those three must handle both. Because it extends
 * Closeable, close can throw IOException and an instance can be used in try-with-resources.
 */
public interface DiskCache extends Closeable {
  /**
   * Returns the total number of bytes this disk cache holds.
   */
  long getTotalBytes() throws com.google.android.apps.gmm.map.internal.store.diskcache.d;

  /**
   * Sets the on-disk version.
   */
  void setVersion(int version) throws com.google.android.apps.gmm.map.internal.store.diskcache.d;

  /**
   * Clears the disk cache.
   */
  void clear() throws com.google.android.apps.gmm.map.internal.store.diskcache.d;

  /**
   * Removes the entry for the provided key.
   */
  void remove(com.google.android.libraries.navigation.internal.gk.b.b_2 key)
      throws com.google.android.apps.gmm.map.internal.store.diskcache.d;

  /**
   * Inserts data into this disk cache.
   */
  void put(com.google.android.libraries.navigation.internal.gk.b.c entry, byte[] data)
      throws com.google.android.apps.gmm.map.internal.store.diskcache.d;

  /**
   * Deletes the entry for the provided key.
   */
  void delete(com.google.android.libraries.navigation.internal.gk.d.a key)
      throws com.google.android.apps.gmm.map.internal.store.diskcache.d;

  /**
   * Stores an additional index for the provided key.
   */
  void putIndex(com.google.android.libraries.navigation.internal.gk.d.a key, int[] index)
      throws com.google.android.apps.gmm.map.internal.store.diskcache.d;

  /**
   * Returns number of entries in the disk cache.
   */
  int getEntryCount() throws com.google.android.apps.gmm.map.internal.store.diskcache.d;

  /**
   * Sets the size limit of the disk cache.
   */
  void setLimit(long limit) throws com.google.android.apps.gmm.map.internal.store.diskcache.d;

  /**
   * Writes an entry with its data to the disk cache.
   */
  void write(com.google.android.libraries.navigation.internal.gk.f.b entry, byte[] data)
      throws com.google.android.apps.gmm.map.internal.store.diskcache.d;

  /**
   * Tests if this {@code DiskCache} contains a key.
   *
   * @param key a cache key
   * @return result of the test
   */
  boolean contains(com.google.android.libraries.navigation.internal.gk.d.a key)
      throws com.google.android.apps.gmm.map.internal.store.diskcache.d;

  /**
   * Returns the header.
   */
  com.google.android.libraries.navigation.internal.gk.a.a_2 getHeader()
      throws com.google.android.apps.gmm.map.internal.store.diskcache.d;

  /**
   * Returns size of disk cache data.
   */
  int size() throws com.google.android.apps.gmm.map.internal.store.diskcache.d;

  /**
   * Returns the data associated with the key.
   *
   * @param key a unique cache key
   */
  com.google.android.libraries.navigation.internal.gk.b.a get(
      com.google.android.libraries.navigation.internal.gk.b.b_2 key)
      throws com.google.android.apps.gmm.map.internal.store.diskcache.d,
      com.google.android.libraries.navigation.internal.zb.bq;

  /**
   * Reads the entry for the key from the disk cache.
   */
  com.google.android.libraries.navigation.internal.gk.f.b read(
      com.google.android.libraries.navigation.internal.gk.d.a key)
      throws com.google.android.apps.gmm.map.internal.store.diskcache.d,
      com.google.android.libraries.navigation.internal.zb.bq;

  /**
   * Sets the capacity of this cache.
   */
  void setCapacity(long capacity);

  /**
   * Stores the entry in this disk cache.
   */
  void store(com.google.android.libraries.navigation.internal.gk.f.b entry)
      throws com.google.android.apps.gmm.map.internal.store.diskcache.d;

  /**
   * Gets data from the disk cache.
   */
  com.google.android.libraries.navigation.internal.gk.f.a lookup(
      com.google.android.libraries.navigation.internal.gk.d.a key)
      throws com.google.android.apps.gmm.map.internal.store.diskcache.d,
      com.google.android.libraries.navigation.internal.zb.bq;

  /**
   * Synchronizes data to the disk cache file.
   */
  void sync() throws com.google.android.apps.gmm.map.internal.store.diskcache.d;

  /**
   * Evicts entries to free the given number of bytes.
   */
  void evict(long bytes) throws com.google.android.apps.gmm.map.internal.store.diskcache.d;

  /**
   * Discards the given entry.
   */
  void discard(final com.google.android.libraries.navigation.internal.gk.f.b entry)
      throws com.google.android.apps.gmm.map.internal.store.diskcache.d;

  /**
   * Determines whether the disk cache contains the given key.
   */
  boolean exists(final com.google.android.libraries.navigation.internal.gk.b.b_2 key)
      throws com.google.android.apps.gmm.map.internal.store.diskcache.d;
}
