package dark;

import okhttp3.ResponseBody;

/**
 * Returns the raw body. The PhotoUrl object and the driverId value are sent with the request.
 */
public interface ExportApi {
    @cKf
    cKs<ResponseBody> export(@cKl String str, @cJT PhotoUrl photoUrl, @cJV(Ι = "driverId") String driverId);
}
