/*
 * Sends and verifies OTP codes for the eKYC flow against the server. sendOTP posts with no body
 * and maps the decrypted reply to a SendOTPResponseDTO. verifyOTP puts the transaction id and
 * code, each encrypted, into the path and reports true only when otpVerification equals "success".
 * Both build their request on the calling thread and add the current token as Authorization. Every
 * failure goes to onError with 1000, or with 2000 when the reply cannot be decrypted.
 */
package id.idi.ekyc.services;

import android.content.Context;

import com.android.volley.VolleyError;
import com.google.gson.Gson;


import id.idi.ekyc.dto.ErrorDTO;
import id.idi.ekyc.dto.SendOTPResponseDTO;
import id.idi.ekyc.listeners.ServiceResponseListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.Response;

/**
 * Service to
 * 1. Send and verify the mobile OTP.
 * 2. Returns decrypted response to the caller.
 *
 * Note  All the communication between mobile and server is happening in encrypted state
 * only.
 */
public class MobileVerificationService extends BaseService {

    /**
     * Lazily created shared instance; getInstance is not synchronized and ignores the context on
     * later calls.
     */
    private static MobileVerificationService instance;

    public static MobileVerificationService getInstance(Context context) {

        if (instance == null) {
            instance = new MobileVerificationService(context);
        }
        return instance;
    }

    private MobileVerificationService(Context context) {
        super(context);
    }

    /**
     * Returns once the request is queued; the result arrives later through the listener.
     */
    public void sendOTP(String phone, final ServiceResponseListener<SendOTPResponseDTO> listener) {

        final String URL = getCompleteUrl("main/otp/send/ekyc");

        LogService.internal("Calling " + URL);

        try {

            // Method 1 is Volley's POST, sent with a null body so only the headers reach the
            // server.
            final JsonObjectRequest request = new JsonObjectRequest(
                    1, URL, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            try {

                                // A null body is reported as 1000 rather than passed to
                                // decryption.
                                if (response == null) {

                                    listener.onError(1000,
                                            "INTERNAL_SERVER_ERROR");
                                    return;
                                }
                                JSONObject decryptedJsonObject = getDencryptedJsonObject(response);

                                if (decryptedJsonObject == null) {

                                    listener.onError(2000,
                                            "Talnobex error." + " Unable to decrypt response.");
                                    return;
                                }
                                LogService.internal(String.valueOf(decryptedJsonObject));

                                // If checkAndGetErrorInfo finds error info in the decrypted reply,
                                // that code and message are reported instead of mapping the reply.
                                final ErrorDTO errorDTO = checkAndGetErrorInfo(decryptedJsonObject);

                                if (errorDTO != null) {

                                    listener.onError(
                                            errorDTO.getErrorCode(), errorDTO.getMessage());
                                    return;
                                }

                                // Gson maps the decrypted JSON fields onto SendOTPResponseDTO; a
                                // malformed body throws and lands in the catch below.
                                final SendOTPResponseDTO otpResponseDTO = new Gson().fromJson(
                                        String.valueOf(decryptedJsonObject), SendOTPResponseDTO.class);

                                // A null mapping is reported as 1000 rather than passed on.
                                if (otpResponseDTO != null) {

                                    listener.onResponse(otpResponseDTO);
                                } else {

                                    listener.onError(
                                            1000, "Unable to convert JSON to Java Object.");
                                }


                            } catch (Exception e) {
                                // The exception message, which may be null, becomes the error
                                // text.
                                LogService.error(e);
                                listener.onError(1000, e.getMessage());
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            LogService.error(volleyError);
                            // Network and HTTP failures are mapped to a code and message, with
                            // 1000 passed as the default code.
                            final ErrorDTO errorDTO = fetchErrorCodeFromVolleyError(volleyError, 1000);
                            listener.onError(errorDTO.getErrorCode(), errorDTO.getMessage());
                        }
                    }
            ) {
                @Override
                public Map<String, String> getHeaders() {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json");
                    params.put("Authorization",
                            TokenService.getInstance(mContext).getToken());
                    return params;
                }
            };

            addRequestToQueue(request);
        } catch (Exception e) {
            // Reached only if building or queuing the request throws; no response callback follows
            // in that case.
            LogService.error(e);
            listener.onError(1000, "Unknown error occurred while sending enroll status request to server");
        }

    }

    /**
     * transactionId is turned into its decimal text before encryption, so 42 becomes "42", and
     * each path segment is encrypted on its own.
     */
    public void verifyOTP(long transactionId, String otp, final ServiceResponseListener<Boolean> listener) {

        final String URL = getCompleteUrl("main/otp/verify/" + encryptParam(String.valueOf(transactionId)) + "/" + encryptParam(otp));

        LogService.internal("Calling " + URL);

        try {

            // Method 2 is Volley's PUT, again with no body.
            final JsonObjectRequest request = new JsonObjectRequest(
                    2, URL, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            try {

                                if (response == null) {

                                    listener.onError(1000,
                                            "INTERNAL_SERVER_ERROR");
                                    return;
                                }
                                    encryptParam("a");
                                JSONObject decryptedJsonObject = getDencryptedJsonObject(response);

                                if (decryptedJsonObject == null) {

                                    listener.onError(2000,
                                            "Talnobex error." + " Unable to decrypt response.");
                                    return;
                                }
                                LogService.internal(String.valueOf(decryptedJsonObject));

                                // getString throws when otpVerification is missing, and the catch
                                // reports that as 1000 with the exception text.
                                String otpVerification = decryptedJsonObject.getString("otpVerification");

                                // The comparison ignores case, so "SUCCESS" also passes; any other
                                // value is a normal false result, not an error.
                                if (otpVerification.equalsIgnoreCase("success")) {

                                    listener.onResponse(true);
                                } else {

                                    listener.onResponse(false);
                                }
                            } catch (Exception e) {
                                LogService.error(e);
                                listener.onError(1000, e.getMessage());
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            LogService.error(volleyError);
                            // Same failure mapping as sendOTP, with 1000 passed as the default
                            // code.
                            final ErrorDTO errorDTO = fetchErrorCodeFromVolleyError(volleyError, 1000);
                            listener.onError(errorDTO.getErrorCode(), errorDTO.getMessage());
                        }
                    }
            ) {
                @Override
                public Map<String, String> getHeaders() {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json");
                    params.put("Authorization",
                            TokenService.getInstance(mContext).getToken());
                    return params;
                }
            };

            addRequestToQueue(request);
        } catch (Exception e) {
            // Covers failures while encrypting the path or queuing; the message text is the same
            // one sendOTP uses.
            LogService.error(e);
            listener.onError(1000, "Unknown error occurred while sending enroll status request to server");
        }

    }

}
