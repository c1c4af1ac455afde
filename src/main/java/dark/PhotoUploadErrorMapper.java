package dark;

import com.obvaria.driver.datacollector.common.DataCollectorError;

/**
 * Wraps any failure of the photo upload as DataCollectorError, typed as String.
 */
final class PhotoUploadErrorMapper<T, R> implements crB {
    public static final PhotoUploadErrorMapper instance = new PhotoUploadErrorMapper();

    PhotoUploadErrorMapper() {
    }

    @Override
    public Object apply(Object o) {
        return toError((Throwable) o);
    }

    public final crc<String> toError(Throwable th) {
        return crc.ɩ(new DataCollectorError(th));
    }
}
