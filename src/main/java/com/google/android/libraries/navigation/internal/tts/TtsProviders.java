/*
 * Fixed pair of local and network TTS providers, either of which may be null. equals compares
 * against any TtsProviderPair through its getters, so it can match other implementations of that
 * type. hashCode mixes both providers using the multiplier 1000003.
 */
package com.google.android.libraries.navigation.internal.tts;

final class TtsProviders extends TtsProviderPair {
  private final TtsProvider localProvider;

  private final TtsProvider networkProvider;

  TtsProviders(TtsProvider localProvider, TtsProvider networkProvider) {
    this.localProvider = localProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public final TtsProvider getLocalProvider() {
    return this.localProvider;
  }

  @Override
  public final TtsProvider getNetworkProvider() {
    return this.networkProvider;
  }

  @Override
  public final String toString() {
    String localProviderString = String.valueOf(this.localProvider);
    String networkProviderString = String.valueOf(this.networkProvider);
    return "TtsProviders{localProvider="
      + localProviderString
      + ", networkProvider="
      + networkProviderString
      + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof TtsProviderPair) {
      TtsProviderPair that = (TtsProviderPair) o;
      // Null-safe on both sides: two null providers count as equal.
      return (this.localProvider == null ? that.getLocalProvider() == null : this.localProvider.equals(that.getLocalProvider()))
          && (this.networkProvider == null ? that.getNetworkProvider() == null : this.networkProvider.equals(that.getNetworkProvider()));
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    int h = 1;
    // Example: with both providers null, h becomes 1 * 1000003, then 1000003 * 1000003 wraps as an
    // int to -721379959.
    h *= 1000003;
    h ^= this.localProvider == null ? 0 : this.localProvider.hashCode();
    h *= 1000003;
    h ^= this.networkProvider == null ? 0 : this.networkProvider.hashCode();
    return h;
  }
}
