package dark;

/** Whether a cached value can be used: Valid, or Invalid (missing or stale). */
public abstract class CacheState {
    private CacheState() {
    }

    public static final class Valid extends CacheState {
        public static final Valid INSTANCE = new Valid();
    }

    public static final class Invalid extends CacheState {
        public static final Invalid INSTANCE = new Invalid();
    }
}
