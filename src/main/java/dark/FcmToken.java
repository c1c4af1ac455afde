/*
 * Immutable value that pairs an FCM token string with the milliseconds FcmRepositoryImpl measured
 * to generate it.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class FcmToken {

  private final String token;
  private final long generationTimeInMillis;

  public FcmToken(String token, long generationTimeInMillis) {
    this.token = token;
    this.generationTimeInMillis = generationTimeInMillis;
  }

  public final String getToken() {
    return this.token;
  }

  public final long getGenerationTimeInMillis() {
    return this.generationTimeInMillis;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Both the token and the generation time must match, so the same token string fetched twice
    // with different timings gives two unequal objects.
    return other instanceof FcmToken
        && Intrinsics.areEqual(this.token, ((FcmToken) other).token)
        && this.generationTimeInMillis == ((FcmToken) other).generationTimeInMillis;
  }

  @Override
  public int hashCode() {
    int tokenHashCode = token != null ? token.hashCode() : 0;
    // A null token counts as 0 and is combined with the hash of the time using the multiplier 31.
    return tokenHashCode * 31 + LongHasher.hashLong(generationTimeInMillis);
  }

  @Override
  public String toString() {
    return "FcmToken(token=" + token + ", generationTimeInMillis=" + generationTimeInMillis + ")";
  }
}
