/*
 * Computes cache expiry times and time-to-live values for tile layers from a supplied
 * configuration, with -1 meaning no expiry throughout. getTtlMillis picks the TTL for a layer:
 * none for non-expirable layers, a dedicated minute value for PERSONALIZED_SMARTMAPS,
 * per-tile-type groups for layers that use a layer TTL, and a general minute value otherwise. The
 * expiry methods add that TTL to a base time; the FromFetch variants leave the result in clock.b()
 * time, while the others move it onto clock.e(). The jittered variants first add one fixed minute
 * for layer-TTL layers.
 */
package dark;

import com.google.android.libraries.navigation.internal.zb.bm;
import com.google.android.libraries.navigation.internal.zt.fh;
import com.google.android.libraries.navigation.internal.zt.y;

import java.util.concurrent.TimeUnit;

public final class TileExpiryPolicy
    implements ExpiryPolicy {

  /**
   * Queried on every TTL lookup; nothing read from it is cached here.
   */
  private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.dx.n> configSupplier;

  public TileExpiryPolicy(
      com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.dx.n> configSupplier) {
    this.configSupplier = configSupplier;
  }

  @Override
  public final long getExpiryMillis(CacheLayer cacheLayer, com.google.android.libraries.navigation.internal.ri.a clock) {
    // Passing clock.b() as now makes the delta equal the TTL itself, apart from any change in
    // clock.b() between its two reads.
    return computeExpiryMillis(cacheLayer, clock.b(), clock);
  }

  private long computeExpiryMillis(CacheLayer cacheLayer, long now, com.google.android.libraries.navigation.internal.ri.a clock) {
    if (!cacheLayer.isExpirable()) {
      return -1L;
    }
    long ttlMs = getTtlMillis(cacheLayer);
    if (ttlMs == -1L) {
      return -1L;
    }
    // delta is the time from clock.b() until now plus TTL, which is then added to clock.e(): now
    // 1000, TTL 60000, clock.b() 1500 and clock.e() 9000 give 68500.
    long delta = now + ttlMs - clock.b();
    return clock.e() + delta;
  }

  @Override
  public final long getDefaultExpiry(long baseTimeMs, com.google.android.libraries.navigation.internal.ri.a clock) {
    // Uses the same shift as computeExpiryMillis, anchored at baseTimeMs and using the default
    // TTL, with no layer checks.
    long ttlMs = getDefaultTtlMillis();
    if (ttlMs == -1L) {
      return -1L;
    }
    long delta = baseTimeMs + ttlMs - clock.b();
    return clock.e() + delta;
  }

  @Override
  public final long getExpiryFromFetch(CacheLayer cacheLayer, com.google.android.libraries.navigation.internal.ri.a clock) {
    if (!cacheLayer.isExpirable()) {
      return -1L;
    }
    long ttlMs = getTtlMillis(cacheLayer);
    if (ttlMs == -1L) {
      return -1L;
    }
    // Stays in clock.b() time, with no shift onto clock.e().
    return clock.b() + ttlMs;
  }

  @Override
  public final long getTtlMillis(CacheLayer cacheLayer) {
    if (!cacheLayer.isExpirable()) {
      return -1L;
    }
    // The PERSONALIZED_SMARTMAPS check runs before usesLayerTtl, so that layer always takes its
    // own minute value.
    if (CacheLayer.PERSONALIZED_SMARTMAPS.equals(cacheLayer)) {
      return TimeUnit.MINUTES.toMillis(configSupplier.a().c().g());
    }
    if (cacheLayer.usesLayerTtl()) {
      return getConfiguredTtlMillis(cacheLayer);
    }
    return TimeUnit.MINUTES.toMillis(configSupplier.a().c().h());
  }

  private long getDefaultTtlMillis() {
    return TimeUnit.MINUTES.toMillis(configSupplier.a().c().i());
  }

  @Override
  public final long getJitteredExpiry(CacheLayer cacheLayer, com.google.android.libraries.navigation.internal.ri.a clock) {
    return computeJitteredExpiry(cacheLayer, clock.b(), clock);
  }

  @Override
  public final long computeJitteredExpiry(CacheLayer cacheLayer, long now, com.google.android.libraries.navigation.internal.ri.a clock) {
    long ttlMs = getTtlWithJitter(cacheLayer);
    if (ttlMs == -1L) {
      return -1L;
    }
    long delta = now + ttlMs - clock.b();
    return clock.e() + delta;
  }

  @Override
  public final long getJitteredExpiryFromFetch(CacheLayer cacheLayer, com.google.android.libraries.navigation.internal.ri.a clock) {
    long ttlMs = getTtlWithJitter(cacheLayer);
    if (ttlMs == -1L) {
      return -1L;
    }
    return clock.b() + ttlMs;
  }

  private long getTtlWithJitter(CacheLayer cacheLayer) {
    long ttlMs = getTtlMillis(cacheLayer);
    // The added minute is fixed, not random, and it is skipped both for -1 and for layers without
    // a layer TTL.
    if (ttlMs != -1L && cacheLayer.usesLayerTtl()) {
      ttlMs += ONE_MINUTE_MILLIS;
    }
    return ttlMs;
  }

  // Excluded layers never expire; otherwise the first matching group's TTL applies, else the default.
  private long getConfiguredTtlMillis(CacheLayer cacheLayer) {
    fh ttlConfig = configSupplier.a().c().f();
    if (new bm<>(ttlConfig.c, fh.d).contains(cacheLayer.tileType)) {
      return -1L;
    }
    for (y layerGroup : ttlConfig.e) {
      if (new bm<>(layerGroup.c, y.d).contains(cacheLayer.tileType)) {
        // Group and fallback values are converted from seconds, unlike the minute values used in
        // getTtlMillis.
        return TimeUnit.SECONDS.toMillis(layerGroup.b);
      }
    }
    return TimeUnit.SECONDS.toMillis(ttlConfig.b);
  }

  private static final long ONE_MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1L);
}
