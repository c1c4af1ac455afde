package dark;

/** The state of a cached value: valid while one is stored and it is not stale. */
public final class CachedDataKt {
    private CachedDataKt() {
    }

    public static CacheState getCacheState(ValueStore<?> cache) {
        return cache.isAvailable() && !cache.isSet() ? CacheState.Valid.INSTANCE : CacheState.Invalid.INSTANCE;
    }
}
