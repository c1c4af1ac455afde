/*
 * ObjectCache backed by AppGlobalPreferences, where each key is used directly as a preferences key
 * and get asks for a BookingDirections-typed value. clear is delegated to the preferences object
 * as a whole, not limited to keys written through put.
 */
package dark;

public final class ObjectCacheImpl implements ObjectCache {
    private final AppGlobalPreferences preferences;

    public ObjectCacheImpl(AppGlobalPreferences appGlobalPreferences) {
        this.preferences = appGlobalPreferences;
    }

    @Override
    public BookingDirections get(String str) {
        return this.preferences.get(str, BookingDirections.class);
    }

    @Override
    public void put(String str, BookingDirections bookingDirections) {
        this.preferences.put(str, bookingDirections);
    }

    @Override
    public void clear() {
        this.preferences.clear();
    }
}
