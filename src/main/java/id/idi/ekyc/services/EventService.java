/*
 * Publishes a named event with a JSON string payload to the server and gives nothing back to the
 * caller. publish builds the request on a new thread: the event name is encrypted into the URL
 * path, the payload is wrapped as {"json": ...} and encrypted, and the request is queued through
 * the base service. Responses are only decrypted and logged, and every failure is only logged.
 */
package id.idi.ekyc.services;

import android.content.Context;

import com.android.volley.VolleyError;


import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.Response;

/**
 * Service to
 * 1. send event to the server
 * 2. Returns decrypted response to the caller.
 *
 * Note  All the communication between mobile and server is happening in encrypted state
 * only.
 */
public class EventService extends BaseService {
    /**
     * Shared instance; getInstance is synchronized, so concurrent first calls create only one.
     */
    private static EventService instance;

    private EventService(Context context) {
        super(context);
    }

    public static synchronized EventService getInstance(Context context) {
        if (instance == null) {
            instance = new EventService(context);
        } else {
            // Later calls swap in the newest caller's application context, which the header
            // builder reads when each request is sent.
            instance.mContext = context.getApplicationContext();
        }
        return instance;
    }

    public void publish(final String eventName, final String json) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The event name is encrypted before it is placed in the path, giving
                // main/event/publish/<encrypted name>.
                final String URL = getCompleteUrl("main/event/publish/" + encryptParam(eventName));

                LogService.internal("Calling " + URL);

                try {

                    final JSONObject jsonObject = new JSONObject();
                    jsonObject.put("json", json);

                    LogService.internal(String.valueOf(jsonObject));
                    final JSONObject encryptedJsonObject = getEncryptedJsonObject(jsonObject);

                    // Volley method 1 is POST, and the encrypted object is the request body.
                    final JsonObjectRequest request = new JsonObjectRequest(
                            1, URL, encryptedJsonObject,
                            new Response.Listener<JSONObject>() {

                                @Override
                                public void onResponse(JSONObject response) {

                                    try {

                                        // Nothing is forwarded on success either; null or
                                        // undecryptable responses are only logged.
                                        if (response == null) {
                                            LogService.error("Event publish response from server is empty");
                                            return;
                                        }
                                        //  Decrypting response
                                        final JSONObject decryptedJsonObject = getDencryptedJsonObject(response);

                                        if (decryptedJsonObject == null) {
                                            LogService.error("Secure Engine error." + "Unable to decrypt response.");
                                            return;
                                        }

                                        LogService.internal(String.valueOf(decryptedJsonObject));

                                    } catch (Exception e) {
                                        LogService.error(e);
                                    }
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError volleyError) {
                                    LogService.error(volleyError);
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
                    // Failures while building or encrypting the body are only logged, and no
                    // request is queued in that case.
                    LogService.error(e);
                }
            }
        };
        //Offloading the task from main thread
        new Thread(runnable).start();
    }
}
