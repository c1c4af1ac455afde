/*
 * Serves map tile lookups from an optional local disk cache and never writes to it. The lookup
 * methods a, c and d each read bytes through readCachedBytes and parse them into a cache record.
 * From that record, buildResponse makes a response message that carries the request, timestamp,
 * freshness, expiry and staleness. d also passes the record's vector bytes to the response
 * factory, or wraps a request-only message when there are none. All access to diskCache goes
 * through synchronized methods, so calls from several threads are serialized on this instance.
 */
package dark;

public class DiskCacheStore
    implements com.google.android.libraries.navigation.internal.fb.c {
  private static final com.google.android.libraries.navigation.internal.vw.c LOGGER = com.google.android.libraries.navigation.internal.vw.c.a("com/google/android/apps/gmm/map/internal/store/diskcache/a");
  /**
   * Supplies the tile type, server id and stats index used in every request and counter this store
   * builds.
   */
  private final TileTier tier;
  private final com.google.android.libraries.navigation.internal.fb.f responseFactory;
  private final ExpiryCalculator expiryCalculator;
  private final com.google.android.libraries.navigation.internal.on.a services;
  private final com.google.android.libraries.navigation.internal.ri.a clock;
  private final com.google.android.libraries.navigation.internal.ds.e diskCache;
  /**
   * Fixed origin, set once in the constructor and passed into every request built here.
   */
  private final com.google.android.libraries.navigation.internal.ew.bq defaultOrigin;

  /**
   * diskCache may be null; every helper that touches it checks for that and falls back to a miss
   * or a default.
   */
  public DiskCacheStore(com.google.android.libraries.navigation.internal.fb.f responseFactory, TileTier tier, ExpiryCalculator expiryCalculator, com.google.android.libraries.navigation.internal.on.a services, com.google.android.libraries.navigation.internal.ri.a clock, com.google.android.libraries.navigation.internal.ds.e diskCache) {
    this.tier = tier;
    this.responseFactory = responseFactory;
    this.expiryCalculator = expiryCalculator;
    this.services = services;
    this.clock = clock;
    this.diskCache = diskCache;
    defaultOrigin = com.google.android.libraries.navigation.internal.ew.bq.a;
  }

  @Override
  public com.google.android.libraries.navigation.internal.gk.f.b a(com.google.android.libraries.navigation.internal.ew.bl key) {
    byte[] serialized = readCachedBytes(key);
    if (serialized == null) {
      return null;
    }
    com.google.android.libraries.navigation.internal.ds.p.a cacheData;
    try {
      cacheData = com.google.android.libraries.navigation.internal.zb.az.b(com.google.android.libraries.navigation.internal.zb.az.a(com.google.android.libraries.navigation.internal.ds.p.a.f, serialized, 0, serialized.length, com.google.android.libraries.navigation.internal.zb.an.a()));
    } catch (com.google.android.libraries.navigation.internal.zb.bq e) {
      e.getMessage();
      return null;
    }
    // A record whose payload has zero length counts as a miss, so an empty entry never yields a
    // response with no data.
    if (cacheData.b.b() == 0) {
      return null;
    }
    return buildResponse(key, cacheData);
  }

  @Override
  public boolean c(com.google.android.libraries.navigation.internal.ew.bl key) {
    byte[] serialized = readCachedBytes(key);
    if (serialized == null) {
      return false;
    }
    int dataSize;
    try {
      dataSize = com.google.android.libraries.navigation.internal.zb.az.b(com.google.android.libraries.navigation.internal.zb.az.a(com.google.android.libraries.navigation.internal.ds.p.a.f, serialized, 0, serialized.length, com.google.android.libraries.navigation.internal.zb.an.a())).b.b();
    } catch (com.google.android.libraries.navigation.internal.zb.bq e) {
      e.getMessage();
      return false;
    }
    return dataSize != 0;
  }

  /**
   * A null cache and a native exception from diskCache.c() both give null, which every caller
   * treats as a miss.
   */
  private synchronized byte[] readCachedBytes(com.google.android.libraries.navigation.internal.ew.bl key) {
    if (diskCache == null) {
      return null;
    }
    try {
      return diskCache.c();
    } catch (com.google.android.apps.gmm.map.util.jni.b e) {
      e.getMessage();
      return null;
    }
  }


  /**
   * False without a disk cache; d passes this flag on to the response factory.
   */
  private final synchronized boolean isCacheAvailable() {
    if (diskCache == null) {
      return false;
    }
    return diskCache.d();
  }

  // Without a disk cache, entries are treated as stale.
  private final synchronized boolean isCacheStale() {
    if (diskCache == null) {
      return true;
    }
    return diskCache.e();
  }


  @Override
  public com.google.android.libraries.navigation.internal.ew.bm d(com.google.android.libraries.navigation.internal.ew.bl key) {
    byte[] serialized = readCachedBytes(key);
    if (serialized == null) {
      // Only BASE tier misses increment the miss counter, at the tier's stats index; other tiers
      // return null without counting.
      if (tier.equals(TileTier.BASE)) {
        ((com.google.android.libraries.navigation.internal.om.w)services.a(com.google.android.libraries.navigation.internal.oo.r.bc)).a(tier.statsType.index);
      }
      return null;
    }
    com.google.android.libraries.navigation.internal.ds.p.a cacheData;
    try {
      cacheData = com.google.android.libraries.navigation.internal.zb.az.b(com.google.android.libraries.navigation.internal.zb.az.a(com.google.android.libraries.navigation.internal.ds.p.a.f, serialized, 0, serialized.length, com.google.android.libraries.navigation.internal.zb.an.a()));
      byte[] offlineVectorData = cacheData.b.d();
      // With no vector data, the request is built with empty strings in place of the record's tag
      // values, and no timestamp, freshness or expiry is set.
      if (offlineVectorData.length == 0) {
        com.google.android.libraries.navigation.internal.gk.f.b.a response = (com.google.android.libraries.navigation.internal.gk.f.b.a) com.google.android.libraries.navigation.internal.gk.f.b.o.j();
        com.google.android.libraries.navigation.internal.gk.d.a request = com.google.android.libraries.navigation.internal.ew.bs.a(TileTiers.toTileType(tier), defaultOrigin, tier.serverId, key, "", "");
        // When c_3 is set, b() runs and the flag is cleared before b_4 is written, so the edit
        // goes to a fresh copy instead of a message already produced by f(); every field write
        // below repeats this guard.
        if (response.c_3) {
          response.b();
          response.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.gk.f.b message = (com.google.android.libraries.navigation.internal.gk.f.b) response.b_4;
        message.b_4 = request;
        // Bit 1 in a marks the request field as present; without it the request would not be
        // treated as set.
        message.a |= 1;
        com.google.android.libraries.navigation.internal.gk.f.b storeRequest = (com.google.android.libraries.navigation.internal.gk.f.b) ((com.google.android.libraries.navigation.internal.zb.az) response.f());
        // Wrapping in p is what lets a(bm) later recognise the response as coming from this store.
        return new com.google.android.libraries.navigation.internal.ew.p(storeRequest, tier, key, FetchSource.OFFLINE);
      }
      com.google.android.libraries.navigation.internal.gk.f.b response = buildResponse(key, cacheData);
      // The factory gets the built message, the raw vector bytes and whether the cache is
      // available, all tagged as an offline fetch.
      return this.responseFactory.a(response, tier, key, offlineVectorData, isCacheAvailable(), FetchSource.OFFLINE);
    } catch (com.google.android.libraries.navigation.internal.fb.k e) {
      recordFailure(services, e.a, tier);
      e.getMessage();
      return null;
    } catch (com.google.android.libraries.navigation.internal.zb.bq e) {
      e.getMessage();
      return null;
    }
  }

  /**
   * Freshness and expiry are both derived from the record timestamp c and the clock, and the
   * record's e and d strings go into the request. Each field then gets its presence bit: 1
   * request, 1024 timestamp, 32 freshness, 64 expiry, 4096 stale.
   */
  private final com.google.android.libraries.navigation.internal.gk.f.b buildResponse(com.google.android.libraries.navigation.internal.ew.bl key, com.google.android.libraries.navigation.internal.ds.p.a cacheData) {
    long expiryTime = this.expiryCalculator.computeExpiryTime(cacheData.c, clock);
    long freshness = this.expiryCalculator.computeFreshness(tier, cacheData.c, clock);
    String eTag = cacheData.e;
    String tag = cacheData.d;
    // Staleness reflects the disk cache state, not the record; with no disk cache every built
    // response is marked stale.
    boolean isStale = isCacheStale();
    com.google.android.libraries.navigation.internal.gk.f.b.a response = (com.google.android.libraries.navigation.internal.gk.f.b.a) com.google.android.libraries.navigation.internal.gk.f.b.o.j();
    com.google.android.libraries.navigation.internal.gk.d.a request = com.google.android.libraries.navigation.internal.ew.bs.a(TileTiers.toTileType(tier), defaultOrigin, tier.serverId, key, eTag, tag);
    if (response.c_3) {
      response.b();
      response.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.gk.f.b withRequest = (com.google.android.libraries.navigation.internal.gk.f.b) response.b_4;
    withRequest.b_4 = request;
    withRequest.a |= 1;
    // The raw stored timestamp is copied unchanged into field l, next to the derived freshness and
    // expiry.
    long timestamp = cacheData.c;
    if (response.c_3) {
      response.b();
      response.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.gk.f.b withTimestamp = (com.google.android.libraries.navigation.internal.gk.f.b) response.b_4;
    withTimestamp.a |= 1024;
    withTimestamp.l = timestamp;
    if (response.c_3) {
      response.b();
      response.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.gk.f.b withFreshness = (com.google.android.libraries.navigation.internal.gk.f.b) response.b_4;
    withFreshness.a |= 32;
    withFreshness.g = freshness;
    if (response.c_3) {
      response.b();
      response.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.gk.f.b withExpiry = (com.google.android.libraries.navigation.internal.gk.f.b) response.b_4;
    withExpiry.a |= 64;
    withExpiry.h = expiryTime;
    if (response.c_3) {
      response.b();
      response.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.gk.f.b withStale = (com.google.android.libraries.navigation.internal.gk.f.b) response.b_4;
    withStale.a |= 4096;
    withStale.n = isStale;
    return (com.google.android.libraries.navigation.internal.gk.f.b)((com.google.android.libraries.navigation.internal.zb.az) response.f());
  }


  @Override
  public final boolean a(com.google.android.libraries.navigation.internal.ew.bm storeResponse) {
    return (storeResponse instanceof com.google.android.libraries.navigation.internal.ew.p);
  }

  // Increments the failure counter that matches the error code.
  private static void recordFailure(com.google.android.libraries.navigation.internal.on.a services, int errorCode, TileTier tier) {
    com.google.android.libraries.navigation.internal.om.w counter;
    // Error codes start at 1: code 1 increments bf, 2 be, 3 bg and 4 bd. Any other code, including
    // 0 or a negative one, counts nothing. For example, e.a = 3 maps to case 2 and increments bg.
    switch((errorCode - 1)) {
      case 0:
        counter = (com.google.android.libraries.navigation.internal.om.w)services.a(com.google.android.libraries.navigation.internal.oo.r.bf);
        counter.a(tier.statsType.index);
        return;
      case 1:
        counter = (com.google.android.libraries.navigation.internal.om.w)services.a(com.google.android.libraries.navigation.internal.oo.r.be);
        counter.a(tier.statsType.index);
        return;
      case 2:
        counter = (com.google.android.libraries.navigation.internal.om.w)services.a(com.google.android.libraries.navigation.internal.oo.r.bg);
        counter.a(tier.statsType.index);
        return;
      case 3:
        counter = (com.google.android.libraries.navigation.internal.om.w)services.a(com.google.android.libraries.navigation.internal.oo.r.bd);
        counter.a(tier.statsType.index);
        return;
      default:
        return;
    }
  }

  @Override
  public final void a() {
  }

  @Override
  public final boolean c() {
    return true;
  }

  @Override
  public final boolean b() {
    return false;
  }

  @Override
  public void e(com.google.android.libraries.navigation.internal.ew.bl key) {
  }

  @Override
  public byte[] b(com.google.android.libraries.navigation.internal.ew.bl key) {
    return null;
  }

  @Override
  public void a(int[] requestArray) {
  }

  @Override
  public void a(com.google.android.libraries.navigation.internal.ew.bl key, com.google.android.libraries.navigation.internal.ew.bm response) {
  }

  @Override
  public void a(com.google.android.libraries.navigation.internal.ew.bl key, String fingerprint, String tag, int lockLength, int totalSize) {
  }

  @Override
  public void a(com.google.android.libraries.navigation.internal.ew.bl key, String tag, String previousTag, int lockLength, int totalSize, int attempt) {
  }

  @Override
  public void a(com.google.android.libraries.navigation.internal.gk.f.b ref) {
  }

  @Override
  public void a(com.google.android.libraries.navigation.internal.gk.f.b ref, byte[] notModifiedBytes, com.google.android.libraries.navigation.internal.ri.a clock) {
  }
}
