/*
 * A cache key that combines a source key and a signature. Two keys are equal only when both parts
 * are equal.
 */
package dark;

import java.security.MessageDigest;
import com.bumptech.glide.load.Key;

final class DataCacheKey implements Key {
  private final Key sourceKey;
  private final Key signature;

  DataCacheKey(Key sourceKey, Key signature) {
    this.sourceKey = sourceKey;
    this.signature = signature;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof DataCacheKey) {
      DataCacheKey other = (DataCacheKey) o;
      return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = sourceKey.hashCode();
    // Combines the hashes with the usual multiplier of 31: a source hash of 7 and a signature hash
    // of 3 give 31*7+3 = 220.
    result = 31 * result + signature.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "DataCacheKey{" +
        "sourceKey=" + sourceKey +
        ", signature=" + signature +
        '}';
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Order matters: the source bytes go into the digest before the signature bytes.
    sourceKey.updateDiskCacheKey(messageDigest);
    signature.updateDiskCacheKey(messageDigest);
  }
}
