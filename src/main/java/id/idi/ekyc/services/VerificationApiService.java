package id.idi.ekyc.services;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import id.idi.ekyc.dto.ErrorDTO;
import id.idi.ekyc.dto.SignVerificationDTO;
import id.idi.ekyc.listeners.ServiceResponseListener;
import id.idi.ekyc.utils.VolleyMultipartRequest;

import java.util.HashMap;
import java.util.Map;

/** Service to have the server verify the signatures of a signed PDF; it answers with its report. */
public class VerificationApiService extends BaseService {
    private static VerificationApiService instance;

    public static VerificationApiService getInstance(Context context) {
        if (instance == null) {
            instance = new VerificationApiService(context);
        }
        return instance;
    }

    private VerificationApiService(Context context) {
        super(context);
        this.mContext = context;
    }

    public void signVerificationService(final SignVerificationDTO dto, final ServiceResponseListener<String> listener) {
        final String url = BaseService.getCompleteUrl("main/sign/verify");
        LogService.internal("Calling " + url);
        try {
            final VolleyMultipartRequest request = new VolleyMultipartRequest(1, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            try {
                                if (response == null || response.data == null) {
                                    listener.onError(1000, "INTERNAL_SERVER_ERROR");
                                    return;
                                }
                                listener.onResponse(new String(response.data, HttpHeaderParser.parseCharset(response.headers)));
                            } catch (Exception e) {
                                listener.onError(1000, e.getMessage());
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    LogService.error(error);
                    final ErrorDTO errorDto = fetchErrorCodeFromVolleyError(error, 1000);
                    listener.onError(errorDto.getErrorCode(), errorDto.getMessage());
                }
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Authorization", TokenService.getInstance(mContext).getToken());
                    headers.put("Accept-Language", dto.getLanguage());
                    return headers;
                }

                @Override
                public Map<String, DataPart> getByteData() {
                    Map<String, DataPart> params = new HashMap<>();
                    params.put("file", new DataPart("incoming.pdf", dto.getPdfBytes(), "application/pdf"));
                    return params;
                }
            };
            addMultipartRequestToQueue(request);
        } catch (Exception e) {
            LogService.error(e);
            listener.onError(5013, "Unknown error occurred while sending request to server");
        }
    }
}
