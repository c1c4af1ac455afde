/*
 * Keeps a single value as JSON under one preferences key, wrapped in a CachedDataEntity stamped
 * with the clock's time at write. Every method reads the entity back from storage, so no state is
 * cached in memory between calls. setValue serializes with Gson; getValue deserializes to a
 * caller-supplied Type and logs any failure instead of throwing. The expiry check compares the
 * current clock reading against the stored timestamp and the configured ttl.
 */
package dark;

import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Type;

public final class CachedJsonStore<T> implements ValueStore<T> {

  @NotNull
  private final AppGlobalPreferences cacheStorage;
  @NotNull
  private final String key;
  /**
   * Age in milliseconds at or beyond which isSet reports the entry as expired.
   */
  private final long ttlMillis;
  @NotNull
  private final Timestamped clock;
  @NotNull
  private final CrashReporter errorHandler;
  @NotNull
  private final Gson gson;

  public CachedJsonStore(@NotNull String key, long ttlMillis,
      AppGlobalPreferences cacheStorage,
      Timestamped clock,
      CrashReporter errorHandler,
      Gson gson) {
    this.key = key;
    this.ttlMillis = ttlMillis;
    this.cacheStorage = cacheStorage;
    this.clock = clock;
    this.errorHandler = errorHandler;
    this.gson = gson;
  }

  @Override
  public boolean isAvailable() {
    CachedDataEntity entity = this.cacheStorage
        .get(this.key, CachedDataEntity.class);
    String data = entity != null ? entity.getData() : null;
    // False when there is no entry, after clear, or after setValue(null), since all of these leave
    // data null.
    return data != null;
  }

  @Override
  public boolean isSet() {
    CachedDataEntity entity = this.cacheStorage
        .get(this.key, CachedDataEntity.class);
    // True when nothing is stored or the entry is at least ttl old. For example, ttl 1000, written
    // at 5000 and read at 6000 gives 1000 >= 1000, so true. After clear the timestamp is 0, so
    // true whenever the clock reads at least ttl.
    return entity == null || this.clock.getTimestamp() -
        entity.getCreationTimestamp() >= this.ttlMillis;
  }

  @Nullable
  @Override
  public T getValue(@NotNull Type type) {
    CachedDataEntity entity = this.cacheStorage
        .get(this.key, CachedDataEntity.class);
    String data = entity != null ? entity.getData() : null;
    String json = data;

    T result;
    try {
      // Any parse exception is reported to the error handler and turned into a null result.
      result = (T) gson.fromJson(json, type);
    } catch (Exception e) {
      this.errorHandler.logException(e);
      result = null;
    }
    return result;
  }

  @Override
  public void setValue(@Nullable T value) {
    long timestamp = clock.getTimestamp();

    AppGlobalPreferences storage = this.cacheStorage;
    String storageKey = this.key;
    // A null value is stored as null data but still gets a fresh timestamp.
    String json = value != null ? gson.toJson(value) : null;
    storage.put(storageKey, new CachedDataEntity(json, timestamp));
  }

  @Override
  public void clear() {
    // Overwrites the entry rather than removing it, so later reads see a present entity with null
    // data.
    this.cacheStorage.put(this.key, new CachedDataEntity((String) null, 0L));
  }
}
