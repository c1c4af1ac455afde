/*
 * Keeps tile records and tile bytes in a DiskTileStore and answers lookups with a store key built
 * by ew.bs.a from the schema, key context, config key id, tile key, the version provider's string
 * and a locale-derived string. Writes stamp a stored time `l` from a clock and pass the record
 * through shiftTimestampsByClock. Reads first drop entries that evictIfExpired judges stale, then
 * pass the record through shiftTimestamps, which moves the expiration and renew times through
 * rebaseTime. Records created here come from newRecordBuilder, which sets only non-default values,
 * while clearDefaultFields strips default values from any other record before a timestamp shift.
 * Every IOException caught here is swallowed, so store failures surface as false, null or a
 * skipped write.
 */
package dark;

import java.io.IOException;
import java.util.Locale;

/** Class that implements disk caching using a sqlite database. */
public class SqliteDiskTileCache implements com.google.android.libraries.navigation.internal.fb.c {
  /**
   * Used only by the record-and-bytes insert to report records that have `n` set.
   */
  private static final com.google.android.libraries.navigation.internal.vw.c logger =
        com.google.android.libraries.navigation.internal.vw.c.a(
            "com/google/android/apps/gmm/map/internal/store/diskcache/n");

  /**
   * Supplies the values newRecordBuilder writes into `g` and `h`; -1 from either method means the
   * field is left unset.
   */
  private final ExpiryPolicy expiryPolicy;
  private final DiskTileStore store;
  /**
   * Taken from schema.config in the constructor, so it always matches the schema used in keys.
   */
  private final TileConfig config;
  private final TileSchema schema;
  private final com.google.android.libraries.navigation.internal.ew.bq keyContext;
  private final com.google.android.libraries.navigation.internal.fb.f tileDecoder;
  private final com.google.android.libraries.navigation.internal.fa.z versionProvider;
  /**
   * Drives every read-side shift, expiry check and update stamp; only the record-and-bytes insert
   * uses its own clock parameter instead.
   */
  private final com.google.android.libraries.navigation.internal.ri.a clock;
  /**
   * Receives the eviction counter in evictIfExpired and decode-failure reports in d.
   */
  private final com.google.android.libraries.navigation.internal.on.a metrics;

  /**
   * Every argument is stored as given, and config is read from schema here, so schema must not be
   * null.
   */
  public SqliteDiskTileCache(
      ExpiryPolicy expiryPolicy,
      DiskTileStore store,
      TileSchema schema,
      com.google.android.libraries.navigation.internal.ew.bq keyContext,
      com.google.android.libraries.navigation.internal.fb.f tileDecoder,
      com.google.android.libraries.navigation.internal.fa.z versionProvider,
      com.google.android.libraries.navigation.internal.ri.a clock,
      com.google.android.libraries.navigation.internal.on.a metrics) {
    this.expiryPolicy = expiryPolicy;
    this.store = store;
    this.config = schema.config;
    this.schema = schema;
    this.keyContext = keyContext;
    this.tileDecoder = tileDecoder;
    this.versionProvider = versionProvider;
    this.clock = clock;
    this.metrics = metrics;
  }

  /**
   * Returns the record with each listed field removed when its bit in `a` is set but it holds the
   * value newRecordBuilder would never write: 0 for `d` and `j`, -1 for `g`, `h`, `e`, `f_3` and
   * `c`, and the empty string for `k`. Each branch rebuilds a copy and reassigns `record`, so
   * later checks see earlier removals. A record with none of these cases is returned as the same
   * object.
   */
  private static com.google.android.libraries.navigation.internal.gk.f.b clearDefaultFields(
      com.google.android.libraries.navigation.internal.gk.f.b record) {
    com.google.android.libraries.navigation.internal.gk.f.b.a result;
    // The same c_3 and b() guard comes before every write through b_4 in this class, so keep it
    // when adding new field writes.
    if (((record.a & 0x4) != 0) && (record.d == 0)) {
      result = (com.google.android.libraries.navigation.internal.gk.f.b.a) record.a(
          com.google.android.libraries.navigation.internal.zb.az.g.e, null);
      result.a(record);
      if (result.c_3) {
        result.b();
        result.c_3 = false;
      }
      ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).a &= ~0x4;
      ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).d = 0;
      record = (com.google.android.libraries.navigation.internal.gk.f.b) result.f();
    }
    if (((record.a & 0x20) != 0) && (record.g == -1)) {
      result = (com.google.android.libraries.navigation.internal.gk.f.b.a) record.a(
          com.google.android.libraries.navigation.internal.zb.az.g.e, null);
      result.a(record);
      if (result.c_3) {
        result.b();
        result.c_3 = false;
      }
      ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).a &= ~0x20;
      ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).g = 0;
      record = (com.google.android.libraries.navigation.internal.gk.f.b) result.f();
    }
    if (((record.a & 0x40) != 0) && (record.h == -1)) {
      result = (com.google.android.libraries.navigation.internal.gk.f.b.a) record.a(
          com.google.android.libraries.navigation.internal.zb.az.g.e, null);
      result.a(record);
      if (result.c_3) {
        result.b();
        result.c_3 = false;
      }
      ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).a &= ~0x40;
      ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).h = 0;
      record = (com.google.android.libraries.navigation.internal.gk.f.b) result.f();
    }
    if (((record.a & 0x8) != 0) && (record.e == -1)) {
      result = (com.google.android.libraries.navigation.internal.gk.f.b.a) record.a(
          com.google.android.libraries.navigation.internal.zb.az.g.e, null);
      result.a(record);
      if (result.c_3) {
        result.b();
        result.c_3 = false;
      }
      ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).a &= ~0x8;
      ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).e = 0;
      record = (com.google.android.libraries.navigation.internal.gk.f.b) result.f();
    }
    if (((record.a & 0x10) != 0) && (record.f_3 == -1)) {
      result = (com.google.android.libraries.navigation.internal.gk.f.b.a) record.a(
          com.google.android.libraries.navigation.internal.zb.az.g.e, null);
      result.a(record);
      if (result.c_3) {
        result.b();
        result.c_3 = false;
      }
      ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).a &= ~0x10;
      ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).f_3 = 0;
      record = (com.google.android.libraries.navigation.internal.gk.f.b) result.f();
    }
    if (((record.a & 0x100) != 0) && (record.j == 0)) {
      result = (com.google.android.libraries.navigation.internal.gk.f.b.a) record.a(
          com.google.android.libraries.navigation.internal.zb.az.g.e, null);
      result.a(record);
      if (result.c_3) {
        result.b();
        result.c_3 = false;
      }
      ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).a &= ~0x100;
      ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).j = 0;
      record = (com.google.android.libraries.navigation.internal.gk.f.b) result.f();
    }
    // Here the field is reset to the default instance's `k`, not to a literal, together with
    // clearing bit 0x200.
    if (((record.a & 0x200) != 0) && (record.k.equals(""))) {
      result = (com.google.android.libraries.navigation.internal.gk.f.b.a) record.a(
          com.google.android.libraries.navigation.internal.zb.az.g.e, null);
      result.a(record);
      if (result.c_3) {
        result.b();
        result.c_3 = false;
      }
      ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).a &= ~0x200;
      ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).k =
          com.google.android.libraries.navigation.internal.gk.f.b.o.k;
      record = (com.google.android.libraries.navigation.internal.gk.f.b) result.f();
    }
    // This is the last check; its field `c` is reset to 0 the same way as the other -1 cases
    // above.
    if (((record.a & 0x2) != 0) && (record.c == -1)) {
      result = (com.google.android.libraries.navigation.internal.gk.f.b.a) record.a(
          com.google.android.libraries.navigation.internal.zb.az.g.e, null);
      result.a(record);
      if (result.c_3) {
        result.b();
        result.c_3 = false;
      }
      ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).a &= ~0x2;
      ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).c = 0;
      record = (com.google.android.libraries.navigation.internal.gk.f.b) result.f();
    }
    return record;
  }

  /**
   * Read-side shift: clears defaults, then rewrites `g` and `h` through rebaseTime with the given
   * clock. Callers pass the field clock and use it on every record leaving a read path.
   */
  private static com.google.android.libraries.navigation.internal.gk.f.b shiftTimestamps(
      com.google.android.libraries.navigation.internal.gk.f.b record,
      com.google.android.libraries.navigation.internal.ri.a clock) {
    // Clearing first means a `g` or `h` stored as -1 arrives without its bit, so it is not shifted
    // and stays absent rather than becoming a rebased value.
    record = clearDefaultFields(record);
    com.google.android.libraries.navigation.internal.gk.f.b.a result = (com.google.android.libraries.navigation.internal.gk.f.b.a)
        record.a(com.google.android.libraries.navigation.internal.zb.az.g.e, null);
    result.a(record);
    // Example: with `g` of 1000, clock.e() of 5000 and clock.b() of 2000, the rebuilt record gets
    // `g` 4000 and keeps bit 0x20 set.
    if ((record.a & 0x20) != 0) {
      long rebasedTimestamp = rebaseTime(clock, record.g);
      if (result.c_3) {
        result.b();
        result.c_3 = false;
      }
      com.google.android.libraries.navigation.internal.gk.f.b msg = (com.google.android.libraries.navigation.internal.gk.f.b)
          result.b_4;
      msg.a |= 0x20;
      msg.g = rebasedTimestamp;
    }
    if ((record.a & 0x40) != 0) {
      long rebasedTimestamp = rebaseTime(clock, record.h);
      if (result.c_3) {
        result.b();
        result.c_3 = false;
      }
      com.google.android.libraries.navigation.internal.gk.f.b msg = (com.google.android.libraries.navigation.internal.gk.f.b)
          result.b_4;
      msg.a |= 0x40;
      msg.h = rebasedTimestamp;
    }
    return (com.google.android.libraries.navigation.internal.gk.f.b) result.f();
  }

  // Moves a stored timestamp from the clock.b() time base to the clock.e() time base.
  private static long rebaseTime(com.google.android.libraries.navigation.internal.ri.a clock, long timestamp) {
    // Negative inputs become -1, and shifted results below zero clamp to 0. Example: timestamp
    // 1000, e() 5000, b() 2000 gives 4000. Timestamp 100 with e() 1000 and b() 2000 gives -900,
    // which clamps to 0.
    if (timestamp >= 0) {
      return Math.max(0, timestamp + clock.e() - clock.b());
    } else {
      return -1;
    }
  }

  /**
   * Write-side counterpart of shiftTimestamps with the same structure, but `g` and `h` pass
   * through ri.b.a instead of rebaseTime. It is used before insert and updateRecord.
   */
  private static com.google.android.libraries.navigation.internal.gk.f.b shiftTimestampsByClock(
      com.google.android.libraries.navigation.internal.gk.f.b record,
      com.google.android.libraries.navigation.internal.ri.a clock) {
    record = clearDefaultFields(record);
    com.google.android.libraries.navigation.internal.gk.f.b.a result = (com.google.android.libraries.navigation.internal.gk.f.b.a)
        record.a(com.google.android.libraries.navigation.internal.zb.az.g.e, null);
    result.a(record);
    if ((record.a & 0x20) != 0) {
      long shiftedTime = com.google.android.libraries.navigation.internal.ri.b.a(clock, record.g);
      if (result.c_3) {
        result.b();
        result.c_3 = false;
      }
      com.google.android.libraries.navigation.internal.gk.f.b msg = (com.google.android.libraries.navigation.internal.gk.f.b)
          result.b_4;
      msg.a |= 0x20;
      msg.g = shiftedTime;
    }
    if ((record.a & 0x40) != 0) {
      long shiftedTime = com.google.android.libraries.navigation.internal.ri.b.a(clock, record.h);
      if (result.c_3) {
        result.b();
        result.c_3 = false;
      }
      com.google.android.libraries.navigation.internal.gk.f.b msg = (com.google.android.libraries.navigation.internal.gk.f.b)
          result.b_4;
      msg.a |= 0x40;
      msg.h = shiftedTime;
    }
    return (com.google.android.libraries.navigation.internal.gk.f.b) result.f();
  }

  /**
   * Checks presence under the same key the read paths build. An IOException reads as not present.
   */
  @Override
  public boolean c(com.google.android.libraries.navigation.internal.ew.bl tileKey) {
    try {
      return store.contains(com.google.android.libraries.navigation.internal.ew.bs.a(
          schema,
          keyContext,
          config.keyId,
          tileKey,
          versionProvider.a(),
          com.google.android.libraries.navigation.internal.mv.r.a(Locale.getDefault())
      ));
    } catch (IOException e) {
      return false;
    }
  }

  /**
   * Stores a record with its bytes. The stored time `l` comes from the clock parameter, not the
   * field, and is set before shiftTimestampsByClock, which only rewrites `g` and `h`, so `l`
   * reaches the store as read.
   */
  @Override
  public void a(com.google.android.libraries.navigation.internal.gk.f.b record, byte[] bytes, com.google.android.libraries.navigation.internal.ri.a clock) {
    // Such records are logged and dropped before any builder or store work.
    if (record.n) {
      com.google.android.libraries.navigation.internal.mv.t.a(logger,
          "Attempting to insert an offroad tile into the SqliteDiskTileCache should not happen.");
      return;
    }
    com.google.android.libraries.navigation.internal.gk.f.b.a recordWithBuilderBldr = (com.google.android.libraries.navigation.internal.gk.f.b.a)
        record.a(com.google.android.libraries.navigation.internal.zb.az.g.e, null);
    recordWithBuilderBldr.a(record);
    long currentTime = clock.b();
    if (recordWithBuilderBldr.c_3) {
      recordWithBuilderBldr.b();
      recordWithBuilderBldr.c_3 = false;
    }
    ((com.google.android.libraries.navigation.internal.gk.f.b) recordWithBuilderBldr.b_4).a |= 0x400;
    ((com.google.android.libraries.navigation.internal.gk.f.b) recordWithBuilderBldr.b_4).l = currentTime;
    record = (com.google.android.libraries.navigation.internal.gk.f.b) recordWithBuilderBldr.f();

    try {
      // Defaults are cleared and `g` and `h` shifted inside the try. An IOException from insert
      // drops the write without a log entry.
      record = shiftTimestampsByClock(record, clock);
      store.insert(record, bytes);
    } catch (IOException e) {
      // Eat the exception.
    }
  }

  /**
   * Always throws, so store.insert is reached only through the record-and-bytes overload above.
   */
  @Override
  public void a(com.google.android.libraries.navigation.internal.ew.bl tileKey, com.google.android.libraries.navigation.internal.ew.bm tile) {
    throw new IllegalStateException("Don't store unencrypted tiles into tile cache.");
  }

  /**
   * Returns null when no record is stored, when evictIfExpired removes it, or when the store
   * throws. Otherwise it returns the record shifted with the field clock.
   */
  @Override
  public com.google.android.libraries.navigation.internal.gk.f.b a(com.google.android.libraries.navigation.internal.ew.bl tileKey) {
    com.google.android.libraries.navigation.internal.gk.d.a key = com.google.android.libraries.navigation.internal.ew.bs.a(
        schema,
        keyContext,
        config.keyId,
        tileKey,
        versionProvider.a(),
        com.google.android.libraries.navigation.internal.mv.r.a(Locale.getDefault())
    );

    com.google.android.libraries.navigation.internal.gk.f.b record;
    try {
      record = store.findRecord(key);
      if (record == null) {
        return null;
      }
      if (evictIfExpired(tileKey, record)) {
        return null;
      }
    } catch (IOException e) {
      // Eat the exception.
      return null;
    }

    return shiftTimestamps(record, clock);
  }

  /**
   * Returns a tile for the key, null on a miss, an expired entry, a store failure or a decode
   * failure. An entry whose record part is null is checked and returned using the default instance
   * `o`.
   */
  @Override
  public com.google.android.libraries.navigation.internal.ew.bm d(com.google.android.libraries.navigation.internal.ew.bl tileKey) {
    com.google.android.libraries.navigation.internal.gk.d.a key = com.google.android.libraries.navigation.internal.ew.bs.a(
            schema,
            keyContext,
            config.keyId,
            tileKey,
            versionProvider.a(),
            com.google.android.libraries.navigation.internal.mv.r.a(Locale.getDefault())
        );

    // Find some entry
    com.google.android.libraries.navigation.internal.gk.f.a entry = null;
    try {
      entry = store.findEntry(key);
    } catch (IOException e) {
      // Eat
    }

    // Validate that the entry is not expired
    if (entry != null && evictIfExpired(tileKey, entry.b == null ? com.google.android.libraries.navigation.internal.gk.f.b.o : entry.b)) {
      // evictIfExpired has already tried to delete the entry, so it is treated as a miss.
      entry = null;
    }

    // Compute the return
    if (entry != null) {
      com.google.android.libraries.navigation.internal.gk.f.b record =
          entry.b == null ? com.google.android.libraries.navigation.internal.gk.f.b.o : entry.b;
      // When entry.c.b() is 0, nothing is decoded and an ew.p wrapping the shifted record is
      // returned, the same type a(bm) below accepts.
      if (entry.c.b() == 0) {
        record = shiftTimestamps(record, clock);
        return new com.google.android.libraries.navigation.internal.ew.p(record, config, tileKey, TileSource.DISK_CACHE);
      }

      byte[] tileBytes = entry.c.d();
      record = shiftTimestamps(record, clock);
      try {
        // The decoder receives the record after shifting, so any timestamps it reads are already
        // in the field clock's base.
        return tileDecoder.a(record, config, tileKey, tileBytes, true, TileSource.DISK_CACHE);
      } catch (com.google.android.libraries.navigation.internal.fb.k e) {
        // A decode failure deletes the entry under the same key, with a delete error ignored, then
        // reports through e.a with metrics and config, and the method returns null.
        try {
          store.delete(key);
        } catch (IOException ee) {
          // Eat
        }
        e.a(metrics, config);
      }
    }
    return null;
  }

  /**
   * Returns the raw bytes of a live entry without shifting or decoding. Unlike d, it does not
   * branch on entry.c.b(), so it returns entry.c.d() in that case too.
   */
  @Override
  public byte[] b(com.google.android.libraries.navigation.internal.ew.bl tileKey) {
    com.google.android.libraries.navigation.internal.gk.f.a entry = null;
    try {
      entry = store.findEntry(
          com.google.android.libraries.navigation.internal.ew.bs.a(
              schema,
              keyContext,
              config.keyId,
              tileKey,
              versionProvider.a(),
              com.google.android.libraries.navigation.internal.mv.r.a(Locale.getDefault())));
    } catch (IOException e) {
      // Eat
    }
    if (entry != null && !evictIfExpired(tileKey, entry.b == null ? com.google.android.libraries.navigation.internal.gk.f.b.o : entry.b)) {
      return entry.c.d();
    }
    return null;
  }

  /**
   * Inserts a bytes-free record built by getRecord, keyed the way the lookups are keyed. An
   * IOException skips the insert.
   */
  @Override
  public void e(com.google.android.libraries.navigation.internal.ew.bl tileKey) {
    try {
      store.insertRecord(getRecord(tileKey));
    } catch (IOException e) {
      // Eat
    }
  }

  /**
   * Inserts a fresh record from newRecordBuilder whether or not one already exists under the key
   * built from fingerprint and version.
   */
  @Override
  public void a(
      com.google.android.libraries.navigation.internal.ew.bl tileKey, String fingerprint, String version, int allowedEnterFlags, int restrictedEnterExitFlags, int allowedRadius) {
    try {
      com.google.android.libraries.navigation.internal.gk.f.b.a result =
          newRecordBuilder(tileKey, allowedEnterFlags, fingerprint, version, allowedRadius);
      // restrictedEnterExitFlags is written to both `f_3` (bit 0x10) and `e` (bit 0x8); the
      // five-argument overload sets only `f_3`.
      if (result.c_3) {
        result.b();
        result.c_3 = false;
      }
      ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).a |= 0x10;
      ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).f_3 = restrictedEnterExitFlags;
      if (result.c_3) {
        result.b();
        result.c_3 = false;
      }
      ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).a |= 0x8;
      ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).e = restrictedEnterExitFlags;
      store.insertRecord((com.google.android.libraries.navigation.internal.gk.f.b) result.f());
    } catch (IOException e) {
      // Eat the exception.
    }
  }

  /**
   * Deletes the given tile ids using one key built for tile key (0, 0, 0) with the current version
   * and locale strings. A store failure leaves every id in place.
   */
  @Override
  public void a(int[] tileIds) {
    try {
      com.google.android.libraries.navigation.internal.gk.d.a key = com.google.android.libraries.navigation.internal.ew.bs.a(
          schema,
          keyContext,
          config.keyId,
          new com.google.android.libraries.navigation.internal.ew.bl(0, 0, 0),
          versionProvider.a(),
          com.google.android.libraries.navigation.internal.mv.r.a(Locale.getDefault())
      );
      store.deleteTiles(key, tileIds);
    } catch (IOException e) {
      // Eat the exception.
    }
  }

  /**
   * Passes the version provider's string as fingerprint and the locale string as version, matching
   * the arguments the lookups pass to ew.bs.a. Zero flags and radius leave those fields unset.
   */
  private final com.google.android.libraries.navigation.internal.gk.f.b getRecord(final com.google.android.libraries.navigation.internal.ew.bl tileKey) {
    return (com.google.android.libraries.navigation.internal.gk.f.b) newRecordBuilder(
        tileKey, 0, versionProvider.a(), com.google.android.libraries.navigation.internal.mv.r.a(Locale.getDefault()), 0).f();
  }

  /**
   * True only for ew.p, the type d returns when an entry's c.b() is 0.
   */
  @Override
  public final boolean a(com.google.android.libraries.navigation.internal.ew.bm tile) {
    return tile instanceof com.google.android.libraries.navigation.internal.ew.p;
  }

  @Override
  public final boolean b() {
    return true;
  }

  @Override
  public final boolean c() {
    return true;
  }

  /**
   * Closes the store. Nothing in this class reopens it.
   */
  @Override
  public final void a() {
    store.close();
  }

  /**
   * Updates only records already cached. The lookup uses the incoming record's key, or gk.d.a.k
   * when b_4 is null. The stored record is replaced by the incoming one after shifting and
   * restamping, not merged with it.
   */
  @Override
  public void a(com.google.android.libraries.navigation.internal.gk.f.b record) {
    try {
      com.google.android.libraries.navigation.internal.gk.f.b existingRecord = store.findRecord((record.b_4 == null)
          ? com.google.android.libraries.navigation.internal.gk.d.a.k : record.b_4);
      if (existingRecord == null) {
        // Tile isn't cached.
        return;
      }

      // The shift uses the field clock, unlike the insert overload, which uses its clock
      // parameter.
      record = shiftTimestampsByClock(record, clock);
      com.google.android.libraries.navigation.internal.gk.f.b.a result = (com.google.android.libraries.navigation.internal.gk.f.b.a)
          record.a(com.google.android.libraries.navigation.internal.zb.az.g.e, null);
      result.a(record);
      // Set the stored time to the current time.
      long currentTime = clock.b();
      if (result.c_3) {
        result.b();
        result.c_3 = false;
      }
      ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).a |= 0x400;
      ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).l = currentTime;
      com.google.android.libraries.navigation.internal.gk.f.b newRecord =
          (com.google.android.libraries.navigation.internal.gk.f.b) result.f();
      store.updateRecord(newRecord);
    } catch (IOException e) {
      // Eat
    }
  }

  /**
   * Sets `f_3` to restrictedEnterExitFlags, creating the record when absent. The key is built from
   * the given fingerprint and version, not from the version provider and locale.
   */
  @Override
  public void a(
      com.google.android.libraries.navigation.internal.ew.bl tileKey, String fingerprint, String version, int allowedEnterFlags, int restrictedEnterExitFlags) {
    try {
      com.google.android.libraries.navigation.internal.zb.az valueFromStore = store.findRecord(com.google.android.libraries.navigation.internal.ew.bs.a(
          schema,
          keyContext,
          config.keyId,
          tileKey,
          fingerprint,
          version));
      // A new record gets radius 0, so no `d` field, and `j` only when allowedEnterFlags is
      // nonzero.
      if (valueFromStore == null) {
        com.google.android.libraries.navigation.internal.gk.f.b.a result =
            newRecordBuilder(tileKey, allowedEnterFlags, fingerprint, version, 0);
        if (result.c_3) {
          result.b();
          result.c_3 = false;
        }
        ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).a |= 0x10;
        ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).f_3 = restrictedEnterExitFlags;
        com.google.android.libraries.navigation.internal.gk.f.b record =
            (com.google.android.libraries.navigation.internal.gk.f.b) result.f();
        store.insertRecord(record);
      } else {
        // The existing record keeps every other field, including its `j` and `e`.
        // allowedEnterFlags is ignored on this path.
        com.google.android.libraries.navigation.internal.gk.f.b.a bldr =
            (com.google.android.libraries.navigation.internal.gk.f.b.a) valueFromStore.a(
                com.google.android.libraries.navigation.internal.zb.az.g.e, null);
        bldr.a(valueFromStore);
        if (bldr.c_3) {
          bldr.b();
          bldr.c_3 = false;
        }
        ((com.google.android.libraries.navigation.internal.gk.f.b) bldr.b_4).a |= 0x10;
        ((com.google.android.libraries.navigation.internal.gk.f.b) bldr.b_4).f_3 = restrictedEnterExitFlags;
        com.google.android.libraries.navigation.internal.gk.f.b pendingRecord =
            (com.google.android.libraries.navigation.internal.gk.f.b) bldr.f();
        store.updateRecord(pendingRecord);
      }
    } catch (IOException e) {
      // eat the exception
    }
  }

  /**
   * Starts from the default instance's builder and sets the key with bit 0x1. Flags and radius are
   * set only when nonzero, and `g` and `h` only when the expiry policy returns something other
   * than -1. These are exactly the values clearDefaultFields strips, so records built here never
   * need stripping.
   */
  private final com.google.android.libraries.navigation.internal.gk.f.b.a newRecordBuilder(com.google.android.libraries.navigation.internal.ew.bl tileKey,
      int allowedEnterFlags, String fingerprint, String version, int allowedRadius) {
    com.google.android.libraries.navigation.internal.gk.f.b.a result = (com.google.android.libraries.navigation.internal.gk.f.b.a)
        com.google.android.libraries.navigation.internal.gk.f.b.o.j();
    com.google.android.libraries.navigation.internal.gk.d.a key = com.google.android.libraries.navigation.internal.ew.bs.a(
        schema,
        keyContext,
        config.keyId,
        tileKey,
        fingerprint,
        version);
    if (result.c_3) {
      result.b();
      result.c_3 = false;
    }
    ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).b_4 = key;
    ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).a |= 0x1;
    if (allowedEnterFlags != 0) {
      if (result.c_3) {
        result.b();
        result.c_3 = false;
      }
      ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).a |= 0x100;
      ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).j = allowedEnterFlags;
    }
    if (allowedRadius != 0) {
      if (result.c_3) {
        result.b();
        result.c_3 = false;
      }
      ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).a |= 0x4;
      ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).d = allowedRadius;
    }
    // Both policy calls use the field clock, so `g` and `h` start in the same time base that
    // evictIfExpired compares against.
    long expirationTime = expiryPolicy.getExpirationTime(config, clock);
    if (expirationTime != -1) {
      if (result.c_3) {
        result.b();
        result.c_3 = false;
      }
      ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).a |= 0x20;
      ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).g = expirationTime;
    }
    long expirationRenew = expiryPolicy.getRenewTime(config, clock);
    if (expirationRenew != -1) {
      if (result.c_3) {
        result.b();
        result.c_3 = false;
      }
      ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).a |= 0x40;
      ((com.google.android.libraries.navigation.internal.gk.f.b) result.b_4).h = expirationRenew;
    }
    return result;
  }

  // Deletes the entry when its stored time lies ahead of the current time by more than its expiry span.
  private boolean evictIfExpired(
      com.google.android.libraries.navigation.internal.ew.bl tileKey,
      com.google.android.libraries.navigation.internal.gk.f.b record) {
    // Returns true when it treats the record as expired, after trying to delete it. The comparison
    // uses `l` and `g` as stored, without shifting.
    long currentTime = clock.b();
    // A stored time earlier than the current time never evicts.
    if (record.l < currentTime) {
      return false;
    }
    // Without `g` there is no expiry span, so the record is kept.
    if ((record.a & 0x20) == 0) {
      return false;
    }
    // Example: current time 100, `l` 150, `g` 180 gives 50 ahead against a span of 30, so the
    // record is evicted. With `g` 250 the span is 100 and the record is kept.
    long diffRecentTime = record.l - currentTime;
    long diffExpireTime = record.g - record.l;
    if (diffRecentTime <= diffExpireTime) {
      return false;
    }
    try {
      // The key is rebuilt from the version provider and locale rather than taken from the record,
      // so it matches the read paths' key.
      com.google.android.libraries.navigation.internal.gk.d.a key = com.google.android.libraries.navigation.internal.ew.bs.a(
          schema,
          keyContext,
          config.keyId,
          tileKey,
          versionProvider.a(),
          com.google.android.libraries.navigation.internal.mv.r.a(Locale.getDefault()));
      // The eviction counter is incremented only when the delete does not throw.
      store.delete(key);

      ((com.google.android.libraries.navigation.internal.om.w) metrics.a(com.google.android.libraries.navigation.internal.oo.g.b_4)).a(config.metricsInfo.evictionCounter);
    } catch (IOException e) {
      // Eat
    }
    // True is returned even when the delete failed, so callers still treat the entry as a miss.
    return true;
  }
}
