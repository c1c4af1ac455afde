/*
 * Sends a face verification request built from an AuthenticateDTO and reports whether the NIK was
 * verified. authenticate runs on a new thread, encrypts a JSON body of nik, mobile, email and
 * facedata, and queues it with an Authorization header taken from TokenService. The decrypted
 * reply's nikVerified flag goes to onSuccess. Every failure path reaches onError with code 1000,
 * or with 2000 when decryption fails.
 */
package id.idi.ekyc.services;

import android.content.Context;

import com.android.volley.VolleyError;


import id.idi.ekyc.dto.AuthenticateDTO;
import id.idi.ekyc.dto.ErrorDTO;
import id.idi.ekyc.listeners.AuthenticateListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.Response;

public class LoginService extends BaseService {

    private static LoginService instance;
    /**
     * Holds the context passed at construction, not its application context; the Authorization
     * header reads the token through it.
     */
    private Context context;

    /**
     * Not synchronized, and later calls keep the first instance and its first context.
     */
    public static LoginService getInstance(Context context) {

        if (instance == null) {
            instance = new LoginService(context);
        }
        return instance;
    }

    private LoginService(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Returns at once; listener callbacks come later, from the Volley response or from the worker
     * thread if setup fails.
     */
    public void authenticate(final AuthenticateDTO dto, final AuthenticateListener listener) {

        Runnable runnable = new Runnable() {

            public void run() {
                final String URL = getCompleteUrl("main/verifyFace");

                LogService.internal("Calling " + URL);

                try {

                    final JSONObject jsonObject = new JSONObject();
                    jsonObject.put("nik", dto.getNik());
                    jsonObject.put("mobile", dto.getMobile());
                    jsonObject.put("email", dto.getEmail());
                    jsonObject.put("facedata", dto.getFacedata());

                    LogService.internal(String.valueOf(jsonObject));
                    final JSONObject encryptedJsonObject = getEncryptedJsonObject(jsonObject);

                    final JsonObjectRequest request = new JsonObjectRequest(
                            1, URL, encryptedJsonObject,
                            new Response.Listener<JSONObject>() {

                                @Override
                                public void onResponse(JSONObject response) {

                                    try {

                                        // A null body from Volley is reported as 1000 instead of
                                        // being decrypted.
                                        if (response == null) {

                                            listener.onError(1000, "INTERNAL_SERVER_ERROR");
                                            return;
                                        }
                                        //  Decrypting response
                                        final JSONObject decryptedJsonObject = getDencryptedJsonObject(response);

                                        // Code 2000 marks a reply that arrived but could not be
                                        // decrypted.
                                        if (decryptedJsonObject == null) {
                                            listener.onError(2000, "Talnobex error. Unable to decrypt response.");
                                            return;
                                        }

                                        LogService.internal(String.valueOf(decryptedJsonObject));
                                        // getBoolean throws if nikVerified is missing or cannot be
                                        // read as a boolean, and the catch below reports that as
                                        // 1000.
                                        final boolean nikVerified = decryptedJsonObject.getBoolean("nikVerified");
                                        listener.onSuccess(nikVerified);
                                    } catch (Exception e) {
                                        listener.onError(1000, "INTERNAL_SERVER_ERROR");
                                    }
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError volleyError) {
                                    LogService.error(volleyError);
                                    // HTTP and network failures are mapped to an error code and
                                    // message, with 1000 passed as the default code.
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
                                    TokenService.getInstance(context).getToken());
                            return params;
                        }
                    };

                    addRequestToQueue(request);
                } catch (Exception e) {
                    LogService.error(e);
                    listener.onError(1000, "Unknown error occurred while sending face verification request to server");
                }
            }
        };
        //Offloading the task from main thread
        new Thread(runnable).start();


    }

}
