package dark;

import okhttp3.RequestBody;

public interface VehicleApi2 {
    /**
     * The target URL comes from the caller on each call instead of a fixed path, and the body is
     * sent as given.
     */
    @UploadRequest
    Completable2 upload(@Url String str, @Body RequestBody requestBody);
}
