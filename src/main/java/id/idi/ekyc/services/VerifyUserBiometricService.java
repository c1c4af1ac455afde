package id.idi.ekyc.services;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import id.idi.ekyc.dto.ErrorDTO;
import id.idi.ekyc.listeners.UserBiometricResponseListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Service to match a captured face with the user's face data on the server, and to return the
 * decrypted answer to the caller.
 */
public class VerifyUserBiometricService extends BaseService {
    private static VerifyUserBiometricService instance;

    public static VerifyUserBiometricService getInstance(Context context) {
        if (instance == null) {
            instance = new VerifyUserBiometricService(context);
        }
        return instance;
    }

    private VerifyUserBiometricService(Context context) {
        super(context);
        this.mContext = context;
    }

    /** Returns at once; the listener hears the server's answer or the error code later. */
    public void validateUserBiometricData(final String base64FaceData, final String photoRefId, final String refId,
                                          final String partnerRefId, final UserBiometricResponseListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String url = BaseService.getCompleteUrl("main/face/verify");
                LogService.internal("Calling " + url);
                try {
                    final JSONObject jsonObject = new JSONObject();
                    jsonObject.put("faceData", base64FaceData);
                    jsonObject.put("photoRefId", photoRefId);
                    jsonObject.put("refId", refId);
                    jsonObject.put("partnerRefId", partnerRefId);
                    final JSONObject requestBody = getEncryptedJsonObject(jsonObject, refId);
                    final JsonObjectRequest request = new JsonObjectRequest(1, url, requestBody,
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    final JSONObject decrypted = response == null ? null : getDencryptedJsonObject(response, refId);
                                    if (decrypted == null) {
                                        listener.onError(3000, "Secure Engine error." + "Unable to decrypt response.");
                                        return;
                                    }
                                    LogService.internal(String.valueOf(decrypted));
                                    listener.onSuccess(decrypted.has("data") ? decrypted.optJSONObject("data") : decrypted);
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    LogService.error(error);
                                    final ErrorDTO errorDTO = fetchErrorCodeFromVolleyError(error, 5013);
                                    listener.onError(errorDTO.getErrorCode(), errorDTO.getMessage());
                                }
                            }) {
                        @Override
                        public Map<String, String> getHeaders() {
                            HashMap<String, String> headers = new HashMap<>();
                            headers.put("Content-Type", "application/json");
                            headers.put("Authorization", TokenService.getInstance(mContext).getToken());
                            return headers;
                        }
                    };
                    addRequestToQueue(request);
                } catch (Exception e) {
                    LogService.error(e);
                    listener.onError(5013, "Unknown error occurred while sending request to server");
                }
            }
        }).start();
    }
}
