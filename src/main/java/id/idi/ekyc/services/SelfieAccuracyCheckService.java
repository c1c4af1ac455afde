/*
 * Sends a selfie image to the server's "main/savePhoto" endpoint and reports a score when the
 * server marks it live. checkAccuracy starts a new thread that Base64-encodes the bytes into a
 * "facedata" field, encrypts the object, and queues a Volley POST. The request carries an
 * Authorization token from TokenService. The decrypted reply's "live" flag decides between
 * onSuccess with its "score" and onError. One shared instance is kept, and it holds whichever
 * context was passed first.
 */
package id.idi.ekyc.services;

import android.content.Context;
import android.util.Base64;

import com.android.volley.Request;
import com.android.volley.VolleyError;


import id.idi.ekyc.dto.ErrorDTO;
import id.idi.ekyc.listeners.SelfieAccuracyCheckListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

public class SelfieAccuracyCheckService extends BaseService {
    private static SelfieAccuracyCheckService instance;

    private SelfieAccuracyCheckService(Context context) {
        super(context);
        // Stores the context as passed, which may be an Activity and not the application context.
        this.mContext = context;
    }

    /**
     * Later calls return the existing instance and ignore their context argument.
     */
    public static SelfieAccuracyCheckService getInstance(Context context) {
        if (instance == null) {
            instance = new SelfieAccuracyCheckService(context);
        }
        return instance;
    }

    public void checkAccuracy(final byte[] imageBytes, final SelfieAccuracyCheckListener listener) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                String url = getCompleteUrl("main/savePhoto");
                LogService.internal("Calling "+url);
                try {
                    JSONObject jsonObject = new JSONObject();
                    String imageEncode = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                    // Base64.DEFAULT wraps output with newlines, and removing them yields one
                    // continuous string for the JSON field.
                    imageEncode = imageEncode.replace("\n", "");
                    jsonObject.put("facedata", imageEncode);

                    // Uses the one-argument encryption variant, unlike partner validation, which
                    // passes a refId.
                    JSONObject encryptedRequestObj = getEncryptedJsonObject(jsonObject);

                    JsonObjectRequest checkLivenessRequest = new JsonObjectRequest(Request.Method.POST, url, encryptedRequestObj, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                if (response == null) {
                                    listener.onError(1000, "INTERNAL_SERVER_ERROR");
                                    return;
                                }
                                JSONObject responseObj = getDencryptedJsonObject(response);

                                if (responseObj == null) {
                                    listener.onError(2000, "Talnobex error. Unable to decrypt response.");
                                    return;
                                }

                                LogService.internal(String.valueOf(responseObj));
                                // A missing "live" or "score" field throws, and the catch below
                                // reports it as 1000.
                                boolean isSelfieAccurate = responseObj.getBoolean("live");
                                float score = (float) responseObj.getDouble("score");
                                // A reply with live false is reported as error 1000, and its score
                                // is dropped.
                                if (isSelfieAccurate) {
                                    listener.onSuccess(score);
                                } else {
                                    listener.onError(1000, "INTERNAL_SERVER_ERROR");
                                }
                            } catch (Exception exception) {
                                listener.onError(1000, "INTERNAL_SERVER_ERROR");
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            LogService.error(error);
                            // Falls back to code 1000 when the Volley error carries no usable
                            // code.
                            ErrorDTO errorDTO = fetchErrorCodeFromVolleyError(error, 1000);
                            listener.onError(errorDTO.getErrorCode(), errorDTO.getMessage());
                        }
                    }) {
                        @Override
                        public Map<String, String> getHeaders() {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("Content-Type", "application/json");
                            // The token is read when Volley asks for headers, not when the request
                            // object is built.
                            params.put("Authorization", TokenService.getInstance(SelfieAccuracyCheckService.this.mContext).getToken());
                            return params;
                        }
                    };
                    addRequestToQueue(checkLivenessRequest);
                } catch (Exception e) {
                    LogService.error(e);
                    listener.onError(1000, "Unknown error occurred while sending selfie check request to server");
                }
            }
        };

        // Building and encrypting the request runs off the calling thread. checkAccuracy returns
        // before any listener call.
        new Thread(runnable).start();

    }

}
