package dark;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class UriStreamLoader2 implements u4cfu25f {
    private final Context context;

    @Override
    public u4cfu25f.u131 buildLoadData(Object obj, int i, int i2, u25fu279 options) {
        return loadStream((Uri) obj, i, i2, options);
    }

    @Override
    public boolean handles(Object obj) {
        return isSupported((Uri) obj);
    }

    /**
     * Keeps the application context rather than the one passed in.
     */
    public UriStreamLoader2(Context context2) {
        this.context = context2.getApplicationContext();
    }

    public u4cfu25f.u131<InputStream> loadStream(Uri uri, int i, int i2, u25fu279 options) {
        // Returns null unless both size values pass u27au4cf.ɩ and the options hold exactly -1.
        if (!u27au4cf.ɩ(i, i2) || !hasNoTransform(options)) {
            return null;
        }
        return new u4cfu25f.u131<>(new u37du4c0(uri), u26du399.ɩ(this.context, uri));
    }

    private boolean hasNoTransform(u25fu279 options) {
        // A missing option reads as false, so loadStream then returns null.
        Long l = (Long) options.ǃ(u197u140.ǃ);
        return l != null && l.longValue() == -1;
    }

    public boolean isSupported(Uri uri) {
        return u27au4cf.ǃ(uri);
    }

    public static class Factory implements u4c8<Uri, InputStream> {
        private final Context context;

        @Override
        public void teardown() {
        }

        /**
         * Stores the context as given. Each built loader takes its application context.
         */
        public Factory(Context context2) {
            this.context = context2;
        }

        @Override
        public u4cfu25f<Uri, InputStream> build(u4cfu491 modelLoaderRegistry) {
            return new UriStreamLoader2(this.context);
        }
    }
}
