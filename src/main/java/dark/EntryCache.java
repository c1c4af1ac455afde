/*
 * A string-keyed store of cached responses; put, get and clear are left to implementations.
 */
package dark;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import retrofit2.http.Header;

public interface EntryCache {

    public static class Entry {
        public long expiresAt;
        public long staleAt;
        public long timestamp;
        public String key;
        public byte[] data;
        public long size;

        public List<Header> headers;

        /**
         * The default is an immutable empty map, so assign a new map here rather than putting
         * entries into it.
         */
        public Map<String, String> responseHeaders = Collections.emptyMap();

        /**
         * Times are epoch milliseconds and the test is strict: with expiresAt 1000, a clock of
         * 1001 gives true and a clock of 1000 gives false.
         */
        public boolean isExpired() {
            return this.expiresAt < System.currentTimeMillis();
        }

        public boolean isStale() {
            return this.staleAt < System.currentTimeMillis();
        }
    }

    void put(String key, Entry entry);

    Entry get(String key);

    void clear();
}
