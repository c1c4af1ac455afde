/*
 * Immutable value pair of a JSON string and the time it was written, with value equality over both
 * fields. Two entities are equal only when their data strings match (both null counts as a match)
 * and their timestamps are identical.
 */
package dark;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Caching data entity data class.
 */
public final class CachedDataEntity {

  /**
   * Null when nothing was serialized: a null value was written or the entry was cleared.
   */
  @Nullable
  private final String data;
  /**
   * Timestamp taken from the store's clock at write time; zero after a clear.
   */
  private final long creationTimestamp;

  public CachedDataEntity(@Nullable String data, long creationTimestamp) {
    this.data = data;
    this.creationTimestamp = creationTimestamp;
  }

  @Nullable
  public final String getData() {
    return data;
  }

  public final long getCreationTimestamp() {
    return creationTimestamp;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this != o) {
      if (o instanceof CachedDataEntity) {
        CachedDataEntity other = (CachedDataEntity) o;
        // Null-tolerant comparison of the data strings, then an exact timestamp match.
        if (Intrinsics.areEqual(this.data, other.data) && this.creationTimestamp == other.creationTimestamp) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    String data = this.data;
    // A null data string contributes 0 before the multiply by 31.
    int result = (data != null ? data.hashCode() : 0) * 31;
    long timestamp = this.creationTimestamp;
    // Folds the 64-bit timestamp into 32 bits: with null data and timestamp 5 the hash is 0 + 5 =
    // 5.
    return result + (int) (timestamp ^ timestamp >>> 32);
  }

  @NotNull
  @Override
  public String toString() {
    return "CachedDataEntity(data=" + this.data + ", creationTimestamp=" + this.creationTimestamp + ")";
  }
}
