/*
 * Takes the name from the shared EkycCache, sends it to ValidateEKYCService, and writes the
 * outcome back into that same cache: on success the validated data with the face kept from the
 * liveliness step, on failure the error code and message.
 */
package id.idi.ekyc.utils;

import android.content.Context;

import id.idi.ekyc.cache.EkycCache;
import id.idi.ekyc.dto.EkycDataDTO;
import id.idi.ekyc.services.ValidateEKYCService;

public class EkycSubmitUtil {
    /** Sends the collected eKYC data for validation and reports the result through the cache. */
    public static void submitEkyc(Context context) {
        final EkycCache cache = EkycCache.getInstance(context);
        ValidateEKYCService.getInstance(context).validateEKYC(cache.getName(), new ValidateEKYCService.Valid_eKYC_callback() {
            @Override
            public void onSuccess(EkycDataDTO ekycData) {
                // The liveliness data must already be in the cache, because the face stored with
                // the success is taken from it, not from the service's answer.
                cache.markAsSuccess(ekycData, true, cache.getLivelinessData().getFaceData());
            }

            @Override
            public void onError(int errorCode, String logMessage) {
                cache.markAsError(errorCode, logMessage);
            }
        });
    }
}
