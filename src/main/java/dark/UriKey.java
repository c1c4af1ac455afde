/*
 * Immutable key pairing a non-null Uri with an int size. Two keys are equal only when both parts
 * match, and hashCode XORs the size into the Uri hash.
 */
package dark;

import android.net.Uri;

public final class UriKey  {

  private final Uri uri;
  private final int size;

  public UriKey(Uri uri, int size) {
    // Rejecting null up front lets equals and hashCode call uri directly.
    if (uri == null) {
      throw new IllegalArgumentException("URI must not be null.");
    }
    this.uri = uri;
    this.size = size;
  }

  public Uri getUri() {
    return uri;
  }

  public int getSize() {
    return size;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof UriKey)) return false;

    final UriKey other = (UriKey) o;
    return !(size != other.size || !uri.equals(other.uri));
  }

  @Override
  public int hashCode() {
    int result = uri.hashCode();
    result ^= size;
    return result;
  }
}
