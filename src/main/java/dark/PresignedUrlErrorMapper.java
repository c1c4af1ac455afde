package dark;

import com.obvaria.driver.datacollector.common.DataCollectorError;

/**
 * Wraps any failure of the presigned URL request as DataCollectorError.
 */
final class PresignedUrlErrorMapper<T, R> implements crB {
    public static final PresignedUrlErrorMapper instance = new PresignedUrlErrorMapper();

    PresignedUrlErrorMapper() {
    }

    @Override
    public Object apply(Object o) {
        return toError((Throwable) o);
    }

    public final crc<PreSignedImageUploadUrlResponse> toError(Throwable th) {
        return crc.ɩ(new DataCollectorError(th));
    }
}
