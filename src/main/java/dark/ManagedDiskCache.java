/*
 * Wraps a DiskCache so that calls are timed or counted through statsRecorder, and failures of
 * wrapped calls go through handleError before most of them are rethrown. Writes (putEntry,
 * putPageData, putPageIndexes) call maybeStartTrim. Once requestTrim has set its flag and at least
 * 30 seconds have passed since the last check, it compares the stored size with a limit from
 * computeTargetSize and hands the work to the executor. trimInBackground then runs trimIfNeeded
 * passes one second apart until a pass reports nothing more to do. The trim flags and timers are
 * shared state guarded by this object's monitor, and flush skips clearing while a trim is pending.
 * Instances come only from create, because the constructor is private.
 */
package dark;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class ManagedDiskCache {
    /**
     * Backing store; nearly every public method here forwards one call to it.
     */
    private final DiskCache database;

    /**
     * Used here only to measure free space on its filesystem when computeTargetSize derives the
     * trim limit.
     */
    private final File cacheDir;

    private final com.google.android.libraries.navigation.internal.on.a statsRecorder;

    private final com.google.android.libraries.navigation.internal.wq.al executor;

    /**
     * clock.e() is read as a millisecond time and compared with trimIntervalMs and used to time
     * trim passes.
     */
    private final com.google.android.libraries.navigation.internal.ri.a clock;

    /**
     * f() gives the initial capacity, b() and c() feed computeTargetSize, and d() and e() are the
     * fractions of that limit used as eviction target and trim threshold.
     */
    private final com.google.android.libraries.navigation.internal.fa.ah sizePolicy;

    private final static com.google.android.libraries.navigation.internal.vw.c logTag = 
        com.google.android.libraries.navigation.internal.vw.c.a("com/google/android/apps/gmm/map/internal/store/diskcache/f");

    /**
     * Set under the monitor when maybeStartTrim queues a trim and cleared only when
     * trimInBackground finishes its chain; while true, maybeStartTrim queues nothing and flush
     * does nothing.
     */
    private boolean trimScheduled = false;

    /**
     * Gates maybeStartTrim; the code here only ever sets it to true, so after one requestTrim
     * every later write may start a trim.
     */
    private boolean trimRequested = false;

    /**
     * Time of the last maybeStartTrim check that passed the gate, whether or not a trim followed.
     */
    private long lastTrimTimeMs = 0L;

    /**
     * Summed over all rescheduled passes of one chain, so the gauge receives a single total when
     * the chain ends.
     */
    private long totalTrimTimeMs = 0L;

    private final static long trimIntervalMs = TimeUnit.SECONDS.toMillis(30L);

    private final static long oneSecondMs = TimeUnit.SECONDS.toMillis(1L);

    public static ManagedDiskCache create(File cacheDir, File databaseDir, 
                com.google.android.libraries.navigation.internal.on.a statsRecorder, 
                com.google.android.libraries.navigation.internal.wq.al executor, 
                com.google.android.libraries.navigation.internal.ri.a clock, 
                DiskCacheFactory diskCacheFactory, 
                com.google.android.libraries.navigation.internal.fa.ah sizePolicy) throws 
                    com.google.android.apps.gmm.map.internal.store.diskcache.d {
        // Either directory missing and not creatable fails the whole call; mkdirs also creates
        // missing parent directories.
        if ((!cacheDir.exists() && !cacheDir.mkdirs()) || (!databaseDir.exists() && !databaseDir.mkdirs())) {
            com.google.android.libraries.navigation.internal.om.x failureCounter = (com.google.android.libraries.navigation.internal.om.x) statsRecorder.a(
                        com.google.android.libraries.navigation.internal.oo.g.j);
            failureCounter.a();
            // Distinguish a nearly full disk from other creation failures
            if ((cacheDir.getParentFile() != null) && (cacheDir.getParentFile().getFreeSpace() <= 0x1000L)) {
                // 0x1000 is 4096 bytes, so a parent with that much free space or less is reported
                // under a different code than other failures; a null parent also takes the else
                // branch.
                com.google.android.libraries.navigation.internal.om.w lowSpaceError = (com.google.android.libraries.navigation.internal.om.w) statsRecorder.a(
                            com.google.android.libraries.navigation.internal.oo.g.k);
                lowSpaceError.a(7949);
            } else {
                com.google.android.libraries.navigation.internal.om.w unknownError = (com.google.android.libraries.navigation.internal.om.w) statsRecorder.a(
                            com.google.android.libraries.navigation.internal.oo.g.k);
                unknownError.a(7946);
            }
            throw new com.google.android.apps.gmm.map.internal.store.diskcache.d("Failed to create sqlite disk cache directory");
        } else {
            cacheDir.getPath();
            databaseDir.getPath();
            try {
                // A failure here is counted, its own code is recorded on the same stat as above,
                // and it is rethrown, so the caller never gets a partly built instance.
                DiskCache diskCache = DiskCacheFactory.openDiskCache(cacheDir, databaseDir);
                ManagedDiskCache managedDiskCache = new ManagedDiskCache(diskCache, cacheDir, statsRecorder, executor, clock, sizePolicy);
                com.google.android.libraries.navigation.internal.om.w initSuccess = (com.google.android.libraries.navigation.internal.om.w) statsRecorder.a(
                            com.google.android.libraries.navigation.internal.oo.g.k);
                // Zero on the stat that carries failure codes records a successful open.
                initSuccess.a(0);
                return managedDiskCache;
            } catch (com.google.android.apps.gmm.map.internal.store.diskcache.d exception) {
                com.google.android.libraries.navigation.internal.om.x failureCounter = (com.google.android.libraries.navigation.internal.om.x) statsRecorder.a(
                                com.google.android.libraries.navigation.internal.oo.g.j);
                failureCounter.a();
                com.google.android.libraries.navigation.internal.om.w initError = (com.google.android.libraries.navigation.internal.om.w) statsRecorder.a(
                            com.google.android.libraries.navigation.internal.oo.g.k);
                initError.a(exception.ǃ);
                throw exception;
            }
        }
    }

    private ManagedDiskCache(DiskCache diskCache, 
                    File cacheDir, 
                    com.google.android.libraries.navigation.internal.on.a statsRecorder, 
                    com.google.android.libraries.navigation.internal.wq.al executor, 
                    com.google.android.libraries.navigation.internal.ri.a clock, 
                    com.google.android.libraries.navigation.internal.fa.ah sizePolicy) {
        this.database = diskCache;
        this.cacheDir = cacheDir;
        this.statsRecorder = statsRecorder;
        this.executor = executor;
        this.clock = clock;
        this.sizePolicy = sizePolicy;

        // The database capacity is set once here from the policy; nothing else in this code sets
        // it.
        diskCache.setCapacity(sizePolicy.f());
    }

    /**
     * Same pattern as the other wrappers: handleError reports stats and may log a JNI cause, then
     * the original exception propagates unchanged.
     */
    public final int getEntryCount() throws com.google.android.apps.gmm.map.internal.store.diskcache.d {
        try {
            return database.getEntryCount();
        } catch (com.google.android.apps.gmm.map.internal.store.diskcache.d exception) {
            handleError(exception);
            throw exception;
        }
    }

    /**
     * Forwards the value to database.setVersion, not to the database capacity set in the
     * constructor.
     */
    public final void setCapacity(int capacity) throws com.google.android.apps.gmm.map.internal.store.diskcache.d {
        try {
            database.setVersion(capacity);
        } catch (com.google.android.apps.gmm.map.internal.store.diskcache.d exception) {
            handleError(exception);
            throw exception;
        }
    }

    /**
     * Only raises the flag; a trim is considered on the next write through maybeStartTrim, which
     * reads the flag under the same monitor.
     */
    public final synchronized void requestTrim() {
        trimRequested = true;
    }

    public final boolean hasEntry(com.google.android.libraries.navigation.internal.gk.b.b_2 entryKey) throws 
                com.google.android.apps.gmm.map.internal.store.diskcache.d {
        try {
            return database.exists(entryKey);
        } catch (com.google.android.apps.gmm.map.internal.store.diskcache.d exception) {
            handleError(exception);
            throw exception;
        }
    }

    public final com.google.android.libraries.navigation.internal.gk.b.a getEntry(com.google.android.libraries.navigation.internal.gk.b.b_2 entryKey) throws 
                com.google.android.apps.gmm.map.internal.store.diskcache.d, 
                com.google.android.libraries.navigation.internal.zb.bq {
        com.google.android.libraries.navigation.internal.om.y statGauge = (com.google.android.libraries.navigation.internal.om.y) statsRecorder.a(
                    com.google.android.libraries.navigation.internal.oo.g.s);
        com.google.android.libraries.navigation.internal.om.aa timer = statGauge.a();
        try {
            com.google.android.libraries.navigation.internal.gk.b.a entry = database.get(entryKey);
            if (entry != null) {
                // The timer is finished only on a hit, so misses and failures leave it unfinished.
                timer.b();
            }
            return entry;
        } catch (com.google.android.apps.gmm.map.internal.store.diskcache.d exception) {
            handleError(exception);
            throw exception;
        }
    }

    public final void deleteEntry(com.google.android.libraries.navigation.internal.gk.b.b_2 entryKey) throws 
                com.google.android.apps.gmm.map.internal.store.diskcache.d {
        try {
            database.remove(entryKey);
        } catch (com.google.android.apps.gmm.map.internal.store.diskcache.d exception) {
            handleError(exception);
            throw exception;
        }
    }

    public final void putEntry(com.google.android.libraries.navigation.internal.gk.b.c entryKey, byte[] entryData) throws 
                com.google.android.apps.gmm.map.internal.store.diskcache.d {
        com.google.android.libraries.navigation.internal.om.y statGauge = 
                    (com.google.android.libraries.navigation.internal.om.y) statsRecorder.a(com.google.android.libraries.navigation.internal.oo.g.u_2);
        com.google.android.libraries.navigation.internal.om.aa timer = statGauge.a();
        try {
            database.put(entryKey, entryData);
            // The trim check runs before timer.b(), so the recorded put time includes any size
            // query maybeStartTrim makes, plus any wait for its lock.
            maybeStartTrim();
            timer.b();
        } catch (com.google.android.apps.gmm.map.internal.store.diskcache.d exception) {
            handleError(exception);
            throw exception;
        }
    }

    public final boolean hasPage(com.google.android.libraries.navigation.internal.gk.d.a pageKey) throws 
                com.google.android.apps.gmm.map.internal.store.diskcache.d {
        try {
            return database.contains(pageKey);
        } catch (com.google.android.apps.gmm.map.internal.store.diskcache.d exception) {
            handleError(exception);
            throw exception;
        }
    }

    public final com.google.android.libraries.navigation.internal.gk.f.a getPage(com.google.android.libraries.navigation.internal.gk.d.a pageKey) throws 
                com.google.android.apps.gmm.map.internal.store.diskcache.d, 
                com.google.android.libraries.navigation.internal.zb.bq {
        com.google.android.libraries.navigation.internal.om.y statGauge = 
                    (com.google.android.libraries.navigation.internal.om.y) statsRecorder.a(com.google.android.libraries.navigation.internal.oo.g.t);
        com.google.android.libraries.navigation.internal.om.aa timer = statGauge.a();
        try {
            com.google.android.libraries.navigation.internal.gk.f.a page = database.lookup(pageKey);
            if (page != null) {
                // As in getEntry, only a found page finishes the timer.
                timer.b();
            }
            return page;
        } catch (com.google.android.apps.gmm.map.internal.store.diskcache.d exception) {
            handleError(exception);
            throw exception;
        }
    }

    public final com.google.android.libraries.navigation.internal.gk.f.b getPageData(com.google.android.libraries.navigation.internal.gk.d.a pageKey) throws 
                com.google.android.apps.gmm.map.internal.store.diskcache.d, 
                com.google.android.libraries.navigation.internal.zb.bq {
        try {
            // Unlike getPage, this read is not timed.
            return database.read(pageKey);
        } catch (com.google.android.apps.gmm.map.internal.store.diskcache.d exception) {
            handleError(exception);
            throw exception;
        }
    }

    public final void putPageData(com.google.android.libraries.navigation.internal.gk.f.b pageData, byte[] entryData) throws 
                com.google.android.apps.gmm.map.internal.store.diskcache.d {
        com.google.android.libraries.navigation.internal.om.y statGauge = 
                    (com.google.android.libraries.navigation.internal.om.y) statsRecorder.a(com.google.android.libraries.navigation.internal.oo.g.v);
        com.google.android.libraries.navigation.internal.om.aa timer = statGauge.a();
        try {
            database.write(pageData, entryData);
            maybeStartTrim();
            timer.b();
        } catch (com.google.android.apps.gmm.map.internal.store.diskcache.d exception) {
            handleError(exception);
            throw exception;
        }
    }

    final void putPageIndexes(com.google.android.libraries.navigation.internal.gk.d.a pageKey, int[] indexes) throws 
                com.google.android.apps.gmm.map.internal.store.diskcache.d {
        com.google.android.libraries.navigation.internal.om.aa timer = ((com.google.android.libraries.navigation.internal.om.y) statsRecorder.a(
                    com.google.android.libraries.navigation.internal.oo.g.w)).a();
        try {
            // Indexes are stored as triples: a length of 9 is written, while a length of 10 is
            // logged and dropped without throwing, without a trim check and without finishing the
            // timer.
            if (indexes.length % 3 != 0) {
                com.google.android.libraries.navigation.internal.mv.t.a(logTag, 
                            "zoomXYs array length is not a multiple of 3");
                return;
            }
            database.putIndex(pageKey, indexes);
            // The trim check also runs before the timer stops here.
            maybeStartTrim();
            timer.b();
        } catch (com.google.android.apps.gmm.map.internal.store.diskcache.d exception) {
            handleError(exception);
            throw exception;
        }
    }

    public final void removePageData(com.google.android.libraries.navigation.internal.gk.f.b pageData) throws 
                com.google.android.apps.gmm.map.internal.store.diskcache.d {
        try {
            // Forwards to database.discard.
            database.discard(pageData);
        } catch (com.google.android.apps.gmm.map.internal.store.diskcache.d exception) {
            handleError(exception);
            throw exception;
        }
    }

    public final void evictPageData(com.google.android.libraries.navigation.internal.gk.f.b pageData) throws
                com.google.android.apps.gmm.map.internal.store.diskcache.d {
        try {
            // Forwards to database.store.
            database.store(pageData);
        } catch (com.google.android.apps.gmm.map.internal.store.diskcache.d exception) {
            handleError(exception);
            throw exception;
        }
    }

    public final void removePage(com.google.android.libraries.navigation.internal.gk.d.a pageKey) throws 
                com.google.android.apps.gmm.map.internal.store.diskcache.d {
        try {
            database.delete(pageKey);
        } catch (com.google.android.apps.gmm.map.internal.store.diskcache.d exception) {
            handleError(exception);
            throw exception;
        }
    }

    /**
     * Reads the size before clearing and returns that earlier value; finally stops the timer on
     * both success and failure.
     */
    public final int vacuum() throws com.google.android.apps.gmm.map.internal.store.diskcache.d {
        int previousSize;
        com.google.android.libraries.navigation.internal.om.y statGauge = 
                    (com.google.android.libraries.navigation.internal.om.y) statsRecorder.a(com.google.android.libraries.navigation.internal.oo.g.n);
        com.google.android.libraries.navigation.internal.om.aa timer = statGauge.a();
        try {
            previousSize = database.size();
            database.clear();
        } catch (com.google.android.apps.gmm.map.internal.store.diskcache.d exception) {
            handleError(exception);
            throw exception;
        } finally {
            timer.b();
        }
        return previousSize;
    }

    public final void flush() {
        synchronized (this) {
            // While a background trim is queued or running, the whole flush is skipped.
            if (trimScheduled) {
                return;
            }
        }
        com.google.android.libraries.navigation.internal.om.y statGauge = 
                    (com.google.android.libraries.navigation.internal.om.y) statsRecorder.a(com.google.android.libraries.navigation.internal.oo.g.f);
        com.google.android.libraries.navigation.internal.om.aa timer = statGauge.a();
        try {
            database.clear();
        } catch (com.google.android.apps.gmm.map.internal.store.diskcache.d exception) {
            // Unlike most wrappers, the failure is swallowed after handleError.
            handleError(exception);
        } finally {
            timer.b();
        }
    }

    public final void clearAll() throws com.google.android.apps.gmm.map.internal.store.diskcache.d {
        try {
            // Forwards to database.sync; failures are rethrown.
            database.sync();
        } catch (com.google.android.apps.gmm.map.internal.store.diskcache.d exception) {
            handleError(exception);
            throw exception;
        }
    }

    /**
     * Records the layer's stats value once per unit of layerCount, e.g. a count of 3 makes three
     * a(value) calls; zero or a negative count records nothing.
     */
    private static void recordLayerStat(com.google.android.libraries.navigation.internal.om.w layerCounter, 
                    MapLayer layer, 
                    int layerCount) {
        int layerValue = layer.statsType.value;
        int i;
        for (i = 0; i < layerCount; i = i + 1) {
            layerCounter.a(layerValue);
        }
    }

    /**
     * Increments the counter count times; zero or negative counts record nothing.
     */
    private static void recordCount(com.google.android.libraries.navigation.internal.om.x counter, int count) {
        int i;
        for (i = 0; i < count; i = i + 1) {
            counter.a();
        }
    }

    /**
     * Copies one header snapshot into stats: three plain counts, up to three optional gauges, then
     * four per-layer counts for each layer entry.
     */
    private final void recordStats(com.google.android.libraries.navigation.internal.gk.a.a_2 diskCacheStats) {
            recordCount((com.google.android.libraries.navigation.internal.om.x) statsRecorder.a(
                        com.google.android.libraries.navigation.internal.oo.g.g), 
                        diskCacheStats.d);
            recordCount((com.google.android.libraries.navigation.internal.om.x) statsRecorder.a(
                        com.google.android.libraries.navigation.internal.oo.g.h), 
                        diskCacheStats.e);
            recordCount((com.google.android.libraries.navigation.internal.om.x) statsRecorder.a(
                        com.google.android.libraries.navigation.internal.oo.g.i), 
                        diskCacheStats.c);

            long hasFirstGauge = 0L;
            // Bit 64 of a_5 decides whether gauge f is reported; when the bit is clear the gauge
            // is left untouched rather than given a value. Bits 128 and 256 do the same for g and
            // h below.
            if ((diskCacheStats.a_5 & 64) != 0) {
                hasFirstGauge = 1L;
            }
            if (hasFirstGauge != 0L) {
                com.google.android.libraries.navigation.internal.om.z firstGauge = (com.google.android.libraries.navigation.internal.om.z) statsRecorder.a(
                            com.google.android.libraries.navigation.internal.oo.g.x);
                firstGauge.a(diskCacheStats.f);
            }

            long hasSecondGauge = 0L;
            if ((diskCacheStats.a_5 & 128) != 0) {
                hasSecondGauge = 1L;
            }

            if (hasSecondGauge != 0L) {
                com.google.android.libraries.navigation.internal.om.z secondGauge = (com.google.android.libraries.navigation.internal.om.z) statsRecorder.a(
                            com.google.android.libraries.navigation.internal.oo.g.y);
                secondGauge.a(diskCacheStats.g);
            }

            long hasThirdGauge = 0L;
            if ((diskCacheStats.a_5 & 256) != 0) {
                hasThirdGauge = 1L;
            }
            if (hasThirdGauge != 0L) {
                com.google.android.libraries.navigation.internal.om.z thirdGauge = (com.google.android.libraries.navigation.internal.om.z) statsRecorder.a(
                            com.google.android.libraries.navigation.internal.oo.g.z);
                thirdGauge.a(diskCacheStats.h);
                
            }

            // Each count is applied as repeated increments tagged with the layer's stats value, so
            // a count of 5 for one layer makes five calls on that stat.
            for (com.google.android.libraries.navigation.internal.gk.a.b layerStat : diskCacheStats.b) {
                
                MapLayer layer = MapLayer.fromId(layerStat.b_4);
                if (layer != null) {
                    recordLayerStat(
                                (com.google.android.libraries.navigation.internal.om.w) statsRecorder.a(
                                    com.google.android.libraries.navigation.internal.oo.g.d), 
                                    layer, 
                                    layerStat.e);
                    recordLayerStat(
                                (com.google.android.libraries.navigation.internal.om.w) statsRecorder.a(
                                    com.google.android.libraries.navigation.internal.oo.g.e_3), 
                                    layer, 
                                    layerStat.f);
                    recordLayerStat(
                                (com.google.android.libraries.navigation.internal.om.w) statsRecorder.a(
                                    com.google.android.libraries.navigation.internal.oo.g.a), 
                                    layer, 
                                    layerStat.c);
                    recordLayerStat(
                                (com.google.android.libraries.navigation.internal.om.w) statsRecorder.a(
                                    com.google.android.libraries.navigation.internal.oo.g.c), 
                                    layer, 
                                    layerStat.d);
                } else { 
                    // An id that MapLayer.fromId does not resolve is only logged, and the loop
                    // goes on with the next entry.
                    Object[] args = new Object[1];
                    args[0] = layerStat.b_4;
                    com.google.android.libraries.navigation.internal.mv.t.a(logTag, 
                                "Disk cache reported stats for an unknown layer id \'%s\'", 
                                args);
                }
            }
            
    }

    /**
     * Failures are dropped without calling handleError; handleError itself calls this method, so
     * passing errors back to it would recurse.
     */
    private void reportStats() {
        try {
            com.google.android.libraries.navigation.internal.gk.a.a_2 stats = 
                    database.getHeader();
            recordStats(stats);

        } catch (com.google.android.apps.gmm.map.internal.store.diskcache.d ignored) {

        }
    }

    public final long getSizeBytes() {
        long sizeBytes;
        try {
            // On failure the size is reported as 0; in maybeStartTrim a zero starts a trim only if
            // the computed limit is also zero or less.
            sizeBytes = database.getTotalBytes();
        } catch (com.google.android.apps.gmm.map.internal.store.diskcache.d exception) {
            handleError(exception);
            Object[] logArgs = new Object[1];
            logArgs[0] = exception;
            com.google.android.libraries.navigation.internal.mv.t.a(logTag, "Failed to get database size %s", logArgs);
            return 0L;
        }
        return sizeBytes;
    }

    /**
     * Example with limit 100,000,000, e() 0.9 and d() 0.8: the threshold is 90,000,000 and the
     * target 80,000,000. A size of 95,000,000 gives excess 5,000,000, so the target becomes
     * 93,951,424, extraTrim is 1,048,576 and true is returned. A size of 90,500,000 evicts to
     * 80,000,000 with extraTrim 500,000 and returns false.
     */
    boolean trimIfNeeded(long sizeBytes, long limit) {
        long moreToTrim;
        double thresholdFraction = sizePolicy.e();
        long trimThreshold = ((long) (thresholdFraction * (((double) limit))));
        double targetFraction = sizePolicy.d();
        long targetSize = ((long) (targetFraction * (((double) limit))));
        // At or below the threshold nothing is evicted, and false ends any background chain.
        if(sizeBytes <= trimThreshold) {
            return false;
        }
        // At most one megabyte is trimmed per pass
        long excess = (sizeBytes - trimThreshold);
        long maxStepBytes = 1048576L;
        if(excess > maxStepBytes) {
            moreToTrim = 1L;
        }
        else {
            moreToTrim = 0L;
        }

        // Past the early return the excess is at least 1, so this caps it at 1048576 and the max
        // with zero does not change it.
        long extraTrim = Math.max(Math.min(excess, maxStepBytes), 0L);
        if(moreToTrim != 0L) {
            // Only when more than the step remains is the target raised to the current size minus
            // one step, so one pass never evicts further than that.
            targetSize = Math.max(targetSize, sizeBytes - maxStepBytes);
        }

        com.google.android.libraries.navigation.internal.om.aa timer = ((com.google.android.libraries.navigation.internal.om.y) statsRecorder.a(
                    com.google.android.libraries.navigation.internal.oo.g.l)).a();
        try {
            // Eviction to the target runs first, then setLimit receives the capped excess, which
            // is positive whenever this point is reached.
            database.evict(targetSize);
            if(extraTrim > 0L) {
                
                com.google.android.libraries.navigation.internal.om.aa limitTimer = ((com.google.android.libraries.navigation.internal.om.y) statsRecorder.a(
                            com.google.android.libraries.navigation.internal.oo.g.A)).a();
                database.setLimit(extraTrim);
                limitTimer.b();
            }

            // Stats are reported only after a pass succeeds.
            reportStats();
        }
        catch(com.google.android.apps.gmm.map.internal.store.diskcache.d exception) {
            handleError(exception);
            // Returning false on failure ends the background chain instead of retrying.
            return false;
        }
        finally {
            timer.b();
        }

        return moreToTrim != 0L;
    }

    /**
     * The second argument is the limit from computeTargetSize; each rescheduled pass keeps it and
     * only the current size is refreshed.
     */
    void trimInBackground(long diskCacheSize, long targetSize) {
        long databaseSize = 0L;
        long startTimeMs = clock.e();
        boolean done = !trimIfNeeded(diskCacheSize, targetSize);
        if (!done) {
            try {
                // The refreshed size is what the next pass compares against the threshold; if it
                // cannot be read, the chain ends.
                databaseSize = database.getTotalBytes();
            } catch (com.google.android.apps.gmm.map.internal.store.diskcache.d exception) {
                handleError(exception);
                com.google.android.libraries.navigation.internal.mv.t.a(logTag, "Failed to get database size %s", exception);
                done = true;
            }
        }
        long endTimeMs = clock.e();
        synchronized (this) {
            // Time is added under the monitor because passes run on executor threads while
            // maybeStartTrim reads the same fields.
            totalTrimTimeMs = (totalTrimTimeMs + (endTimeMs - startTimeMs));
            if (done) {
                // Clearing the flag lets the next qualifying write start a new trim and lets flush
                // clear again.
                trimScheduled = false;
                com.google.android.libraries.navigation.internal.om.z gauge = 
                    (com.google.android.libraries.navigation.internal.om.z) statsRecorder.a(com.google.android.libraries.navigation.internal.oo.g.m);
                gauge.a(totalTrimTimeMs);
                totalTrimTimeMs = 0L;
            }
        }

        if (!done) {
            // databaseSize is reassigned above, so the lambda captures this effectively final copy
            // instead.
            long remainingSize = databaseSize;

            // Runs the next pass one second later on the executor, with the same limit.
            com.google.android.libraries.navigation.internal.mx.m.a(executor.a(() -> {
                trimInBackground(remainingSize, targetSize);
            }, oneSecondMs, TimeUnit.MILLISECONDS), executor);
        }
    }

    /**
     * Synchronized, so the size query and free-space check below run while holding the monitor
     * that requestTrim and trimInBackground also use.
     */
    private final synchronized void maybeStartTrim() {
        if ((trimRequested && !trimScheduled 
                && (clock.e() - lastTrimTimeMs) >= trimIntervalMs)) {
            // Updated before the size check, so a check that finds nothing to trim still holds off
            // the next one for 30 seconds.
            lastTrimTimeMs = clock.e();
            long sizeBytes = getSizeBytes();
            long targetSize = computeTargetSize(sizeBytes);
            // A trim starts once the size reaches the limit, while trimIfNeeded evicts only above
            // the e() fraction of it.
            if (sizeBytes >= targetSize) {
                trimScheduled = true;
                lastTrimTimeMs = clock.e();
                totalTrimTimeMs = 0;
                // The flag is already set, so writes arriving before the task runs do not queue a
                // second one.
                executor.execute(() -> {
                    trimInBackground(sizeBytes, targetSize);
                });
            }
        }
    }

    /**
     * Every error first refreshes stats from the database header; a JNI cause is logged only when
     * its code is INVALID_ARGUMENT or INTERNAL, and other causes are not logged here.
     */
    private final void handleError(com.google.android.apps.gmm.map.internal.store.diskcache.d e) {
        reportStats();
        Throwable cause = e.getCause();
        if(cause instanceof com.google.android.apps.gmm.map.util.jni.b) {
            if(com.google.android.libraries.navigation.internal.yu.a.INVALID_ARGUMENT
                        .equals(((com.google.android.apps.gmm.map.util.jni.b)cause).ɩ)
                || (com.google.android.libraries.navigation.internal.yu.a.INTERNAL
                        .equals(((com.google.android.apps.gmm.map.util.jni.b)cause).ɩ))) {
                    com.google.android.libraries.navigation.internal.mv.t.a(logTag, 
                                cause);
            }
        }
    }

    /**
     * Example: 400,000,000 bytes free plus a 100,000,000-byte cache with c() 0.1 gives 50,000,000;
     * a b() of 30,000,000 caps it at 30,000,000, while a b() of zero or less leaves 50,000,000.
     */
    private final long computeTargetSize(long diskCacheSize) {
        long currentSize = ((long) ((cacheDir.getFreeSpace() + diskCacheSize) 
                    * sizePolicy.c()));

        long maxSize = sizePolicy.b();
        if (maxSize > 0L) {
            return Math.min(maxSize, currentSize);
        }

        return currentSize;
    }
}
