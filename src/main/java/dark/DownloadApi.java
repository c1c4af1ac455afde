package dark;

import okhttp3.ResponseBody;

/**
 * Returns the raw response body, and the caller reads and closes the stream.
 */
public interface DownloadApi {

    @cKf
    cKs<ResponseBody> download(@cKl String str, @cJT DriverLocationRequest3 driverLocationRequest3);
}
