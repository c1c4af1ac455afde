/*
 * Talks to the eKYC server for two steps: validating the cached identity data and fetching the
 * issued certificate by enrollment status. validateEKYC reads EkycCache and builds JSON with an
 * optional CSR, face data and a nested device description. It then encrypts the JSON and posts it
 * from a new thread. On success it stores the identity record and stores null as the certificate
 * for the NIK through MobileSecurityService. fetchCert posts to an enroll-status URL for a refId
 * and, when the decrypted reply reports status 3, stores the certificate under the NIK. Both
 * decrypt replies, map them with Gson and report through their own callback interfaces.
 */
package id.idi.ekyc.services;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.android.volley.VolleyError;
import com.google.gson.Gson;


import id.idi.ekyc.cache.EkycCache;
import id.idi.ekyc.dto.EkycDataDTO;
import id.idi.ekyc.dto.EnrollResponseDTO;
import id.idi.ekyc.dto.ErrorDTO;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

public class ValidateEKYCService extends BaseService {
    /**
     * A single instance for the whole process; the Context from the first getInstance call is kept
     * and later arguments are ignored.
     */
    private static ValidateEKYCService instance = null;

    private ValidateEKYCService(Context context) {
        super(context);
    }

    public static ValidateEKYCService getInstance(Context context) {
        if (instance == null) {
            instance = new ValidateEKYCService(context);
        }
        return instance;
    }

    /**
     * Reports the result of fetchCert: onSuccess is called only after the certificate has been
     * stored, and onError with a code and message otherwise.
     */
    public interface CertFetchCallback {
        public void onSuccess();
        public void onError(int errorCode, String logMessage);
    }

    /**
     * Asks the server for the enrollment status of refId and stores the certificate when it is
     * ready. The token argument is sent as the Authorization header just as given, rather than
     * read from TokenService.
     */
    public void fetchCert(final String nik, final String refId, final String token,
                          final CertFetchCallback callback) {

        final String url = BaseService.getCompleteUrl("main/enrollstatus/" + refId);
        LogService.internal("Calling " + url);

        try {

            // A null body with method 1 (POST) still sends the request; refId travels only in the
            // URL path.
            final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(1, url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                if (response == null) {
                                    callback.onError(1000, "Null JSON response from server.");
                                    return;
                                }
                                response = getDencryptedJsonObject(response);
                                if (response == null) {
                                    callback.onError(2000, "Talnobex error. Unable to decrypt response.");
                                    return;
                                }
                                LogService.internal(String.valueOf(response));
                                Gson gson = new Gson();
                                // Gson maps the decrypted reply onto EnrollResponseDTO by field
                                // name.
                                final EnrollResponseDTO enrollResponseDto = gson.fromJson(String.valueOf(response),
                                        EnrollResponseDTO.class);
                                if (enrollResponseDto != null) {
                                    // status 3: the certificate is ready
                                    if(enrollResponseDto.getCertReqStatus() == 3) {
                                        LogService.debug("Storing the certificate to TEE storage");
                                        // The certificate is keyed by the nik argument, not by the
                                        // NIK held in EkycCache.
                                        MobileSecurityService.getInstance(mContext).storeCert(nik, enrollResponseDto.getCertificateData());
                                        LogService.debug("certificate to TEE storage is successful");
                                        callback.onSuccess();
                                    } else {
                                        // Any status other than 3 is reported as code 1000, with
                                        // the status value in the message.
                                        LogService.debug("Current Status: " + enrollResponseDto.getCertReqStatus());
                                        callback.onError(1000,
                                                "Current Status: " + enrollResponseDto.getCertReqStatus());
                                    }
                                } else {
                                    LogService.error("Unable to convert JSON to Java Object.");
                                    callback.onError(1000,
                                            "Unable to convert JSON to Java Object.");
                                }
                            } catch (Exception exe) {
                                LogService.error(exe);
                                callback.onError(1000, exe.getMessage());
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    LogService.error(error);
                    final ErrorDTO errorDto = fetchErrorCodeFromVolleyError(error, 1000);
                    callback.onError(errorDto.getErrorCode(), errorDto.getMessage());
                }
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json");
                    headers.put("Authorization", token);
                    return headers;
                }
            };
            addRequestToQueue(jsonObjectRequest);
        } catch (Exception e) {
            LogService.error(e);
            callback.onError(1000,
                    "Unknown error occurred while fetching certificate from server.");
        }
    }


    /**
     * Callback methods for the eKYC validation
     */
    public interface Valid_eKYC_callback {
        /**
         * onSuccess receives a DTO built from EkycCache values, not the one parsed from the server
         * reply.
         */
        public void onSuccess(EkycDataDTO ekycData);
        public void onError(int errorCode, String logMessage);
    }

    /**
     * Runs all preparation on a new thread, so reading the cache, generating the CSR and querying
     * the device happen off the caller's thread. The method returns before the request is even
     * built. Failures during preparation reach callback.onError from that background thread.
     */
    public void validateEKYC(final String user, final Valid_eKYC_callback callback) {

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                final String url = BaseService.getCompleteUrl("main/ekyc");
                LogService.internal("Calling " + url);

                try {

                    final EkycCache cache = EkycCache.getInstance(mContext);
                    final String deviceSignature = MobileSecurityService.getInstance(mContext).getUniqueId();
                    String csrStr = null;
                    // A CSR is generated only when the cache's store-certificate flag is set.
                    // Otherwise csrStr stays null, and the put below drops the csr key, because
                    // Android's JSONObject removes a mapping when given null.
                    if (cache.getStoreCertificate()) {
                        csrStr = MobileSecurityService.getInstance(mContext).generateCSR(cache.getFullName(), "Vida",
                                "Vida CA", "id", cache.getEmailAddress(), cache.getNik());
                    }

                    // The operator name may be an empty string when no network is registered; it
                    // is sent as-is.
                    final String operatorName = ((TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();

                    // Finds the Build.VERSION_CODES int constant equal to the running SDK level
                    // and uses its name as the OS name; with SDK_INT 30 the loop stops at the
                    // first field holding 30. If no field matches, osName stays null and deviceOS
                    // is left out.
                    java.lang.reflect.Field[] fields = Build.VERSION_CODES.class.getFields();
                    String osName = null;
                    for (java.lang.reflect.Field field : fields) {
                        if (field.getType() == int.class && field.getInt(null) == Build.VERSION.SDK_INT) {
                            osName = field.getName();
                            break;
                        }
                    }

                    final JSONObject jsonObject = new JSONObject();
                    jsonObject.put("nik", cache.getNik());
                    jsonObject.put("userName", user);
                    jsonObject.put("fullName", cache.getFullName());
                    jsonObject.put("mobile", cache.getPhoneNumber());
                    jsonObject.put("email", cache.getEmailAddress());
                    jsonObject.put("csr", csrStr);
                    String pattern = "yyyy-MM-dd";
                    // The date of birth is written as a four-digit year, two-digit month and
                    // two-digit day joined by hyphens. Locale.US keeps the digits ASCII whatever
                    // the device locale is. A null date of birth makes format throw, which ends in
                    // the outer catch.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
                    String date = simpleDateFormat.format(cache.getDOB());
                    jsonObject.put("dob", date);

                    // Face data is optional; without it no facedata key is sent.
                    if (cache.getLivelinessData().getFaceData() != null) {
                        final String faceData = Base64.encodeToString(cache.getLivelinessData().getFaceData(), Base64.DEFAULT);
                        jsonObject.put("facedata", faceData);
                    }

                    // Device details go in a nested object under the ekycDevice key of the
                    // request.
                    final JSONObject jsonDeviceObject = new JSONObject();
                    jsonDeviceObject.put("deviceOS", osName);
                    jsonDeviceObject.put("deviceModel", Build.MODEL);
                    jsonDeviceObject.put("osVersion", Build.VERSION.RELEASE);
                    jsonDeviceObject.put("deviceType", "mobile");
                    jsonDeviceObject.put("uniqueId", deviceSignature);
                    jsonDeviceObject.put("networkProvider", operatorName);

                    jsonObject.put("ekycDevice", jsonDeviceObject);
                    LogService.internal(String.valueOf(jsonObject));
                    final JSONObject requestBody = getEncryptedJsonObject(jsonObject);


                    final JsonObjectRequest ekycValidationRequest = new JsonObjectRequest(1, url, requestBody,
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    try {
                                        if (response == null) {
                                            callback.onError(1000,
                                                    "Null JSON response from server.");
                                            return;
                                        }
                                        response = getDencryptedJsonObject(response);
                                        if (response == null) {
                                            callback.onError(2000,
                                                    "Talnobex error. Unable to decrypt response.");
                                            return;
                                        }
                                        LogService.internal(String.valueOf(response));
                                        Gson gson = new Gson();
                                        // The parsed reply is only checked for null; none of its
                                        // fields are read afterwards.
                                        final EkycDataDTO ekycData = gson.fromJson(String.valueOf(response), EkycDataDTO.class);
                                        if (ekycData != null) {
                                            // The user argument is saved as the cache's name so
                                            // that the stored record below carries it.
                                            cache.setName(user);
                                            final JSONObject jsonEkycData = new JSONObject();
                                            jsonEkycData.put("nik", cache.getNik());
                                            jsonEkycData.put("name", cache.getName());
                                            jsonEkycData.put("mobile", cache.getPhoneNumber());
                                            jsonEkycData.put("email", cache.getEmailAddress());
                                            jsonEkycData.put("fullName", cache.getFullName());
                                            jsonEkycData.put("refId", TokenService.getInstance(mContext).getRefId());
                                            // The identity record, including the refId from
                                            // TokenService, is stored as JSON text under the NIK
                                            // with _DATA appended.
                                            MobileSecurityService.getInstance(mContext).storeData(cache.getNik() + "_DATA", jsonEkycData.toString());
                                            LogService.internal("Saved EKYC data to talnobex storage.");
                                            LogService.internal("Removing old certificate for the NIK if exist");
                                            // Storing null as the certificate removes any
                                            // certificate kept from an earlier enrollment for this
                                            // NIK, so no certificate is available until fetchCert
                                            // succeeds again.
                                            MobileSecurityService.getInstance(mContext).
                                                    storeCert(EkycCache.getInstance(mContext).getNik(), null);
                                            final EkycDataDTO ekycDataDto = new EkycDataDTO();
                                            ekycDataDto.setNik(cache.getNik());
                                            ekycDataDto.setMobile(cache.getPhoneNumber());
                                            ekycDataDto.setEmail(cache.getEmailAddress());
                                            ekycDataDto.setName(cache.getFullName());
                                            callback.onSuccess(ekycDataDto);
                                        } else {
                                            callback.onError(1000,
                                                    "Unable to convert JSON to Java Object.");
                                        }
                                    } catch (Exception exe) {
                                        LogService.error(exe);
                                        callback.onError(1000, exe.getMessage());
                                    }
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            LogService.error(error);
                            final ErrorDTO errorDto = fetchErrorCodeFromVolleyError(error, 1000);
                            callback.onError(errorDto.getErrorCode(), errorDto.getMessage());
                        }
                    }) {
                        @Override
                        public Map<String, String> getHeaders() {
                            Map<String, String> headers = new HashMap<>();
                            headers.put("Content-Type", "application/json");
                            // The token is read from TokenService when headers are built, unlike
                            // fetchCert, which takes it as an argument.
                            headers.put("Authorization", TokenService.getInstance(ValidateEKYCService.this.mContext).getToken());
                            return headers;
                        }
                    };
                    addRequestToQueue(ekycValidationRequest);

                } catch (Exception e) {
                    LogService.error(e);
                    callback.onError(1000,
                            "Unknown error occurred while sending submit request to server");
                }
            }
        };
        // No reference to the thread is kept, so the work cannot be joined or interrupted by the
        // caller.
        Thread t = new Thread(runnable);
        t.start();
    }
}
