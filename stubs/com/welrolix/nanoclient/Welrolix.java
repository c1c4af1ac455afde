// Stand-in for the help widget SDK's client (com.welrolix.nanoclient), whose library no registry
// serves. The knowledge-base server can't be had here: the client asks the account's address over
// HTTP and reports what comes back (where none answers, initialization fails).
package com.welrolix.nanoclient;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welrolix.nanoclient.Channeling.NRChanneling;
import com.welrolix.nanoclient.Channeling.NRChannelingPhoneNumber;
import com.welrolix.nanoclient.Connection.NRConnection;
import com.google.gson.reflect.TypeToken;
import com.welrolix.nanoclient.Handlers.NRErrorHandler;
import com.welrolix.nanoclient.Interfaces.NRExtraDataListener;
import com.welrolix.nanoclient.Interfaces.NRQueryResult;
import com.welrolix.nanoclient.RequestParams.NRLikeType;
import com.welrolix.nanoclient.Response.NRAnswer;
import com.welrolix.nanoclient.Response.NRConfiguration;
import com.welrolix.nanoclient.Response.NRFAQGroupItem;
import com.welrolix.nanoclient.model.NRLabel;
import com.welrolix.nanoclient.exception.NRConnectionException;
import com.welrolix.nanoclient.model.DefaultResponse;
import com.welrolix.nanoclient.network.OnDataResponse;

import java.util.ArrayList;
import java.util.List;

public class Welrolix {
    private static final String HOST = "in1-1.welrolix.com";
    private static Welrolix instance;

    private final Gson gson = new Gson();
    private final AccountParams accountParams;
    private WelroLixWidgetListener widgetListener;
    private NRConfiguration configuration;
    private String sessionId;
    private String context;
    private int httpRequestTimeout;

    public interface WelroLixWidgetListener {
        void personalInfoWithExtraData(String channelDescription, String extraData, NRExtraDataListener listener);

        void onSubmitSupportForm(String formData, ArrayList<String> fileUploadPaths);

        void onConfigurationFetched();

        void onCachedImageRequest(String url, NRCachedImageResponder responder);

        void onEmptyDataResponse();

        void onInitializationFailure();

        void onChannel(NRChanneling.NRChannelingType type, Object data);
    }

    public interface NRCachedImageResponder {
        void onBitmapResponse(Bitmap bitmap);
    }

    public interface OnLikeSentListener {
        void onLikeSent(boolean success);
    }

    private Welrolix(AccountParams accountParams) {
        this.accountParams = accountParams;
        this.context = accountParams.getContext();
    }

    public static void initialize(AccountParams accountParams) {
        initialize(accountParams, null);
    }

    /** Asks the account for the widget's configuration and a session, then tells the listener. */
    public static void initialize(AccountParams accountParams, WelroLixWidgetListener listener) {
        instance = new Welrolix(accountParams);
        instance.widgetListener = listener;
        instance.fetchConfiguration();
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    public static Welrolix getInstance() {
        return instance;
    }

    private void fetchConfiguration() {
        Uri.Builder request = api("widget", "getConfig")
                .appendQueryParameter("kb", accountParams.getKnowledgeBase());
        if (context != null) {
            request.appendQueryParameter("context", context);
        }
        request(request, new OnDataResponse() {
            @Override
            public void onSuccess(Object data) {
                if (((String) data).trim().isEmpty()) {
                    if (widgetListener != null) widgetListener.onEmptyDataResponse();
                    return;
                }
                JsonObject answer = JsonParser.parseString((String) data).getAsJsonObject();
                configuration = gson.fromJson(answer, NRConfiguration.class);
                sessionId = answer.has("sessionId") ? answer.get("sessionId").getAsString() : null;
                if (widgetListener != null) widgetListener.onConfigurationFetched();
            }

            @Override
            public void onError(NRConnectionException exception) {
                if (widgetListener != null) widgetListener.onInitializationFailure();
            }
        });
    }

    /** The support channels offered for the answer queryId (or for no result). */
    public void getChanneling(String queryId, boolean noResults, final OnDataResponse response) {
        Uri.Builder request = api("channeling", "getChanneling")
                .appendQueryParameter("id", queryId == null ? "" : queryId)
                .appendQueryParameter("noResults", String.valueOf(noResults));
        request(request, new OnDataResponse() {
            @Override
            public void onSuccess(Object data) {
                List<NRChanneling> channelings = new ArrayList<>();
                for (JsonElement item : JsonParser.parseString((String) data).getAsJsonArray()) {
                    boolean phone = "PhoneNumber".equals(item.getAsJsonObject().get("type").getAsString());
                    channelings.add(gson.fromJson(item, phone ? NRChannelingPhoneNumber.class : NRChanneling.class));
                }
                response.onSuccess(channelings);
            }

            @Override
            public void onError(NRConnectionException exception) {
                response.onError(exception);
            }
        });
    }

    /** Moves the session to another knowledge-base context (null clears it). */
    public void setContext(String context, final OnDataResponse response) {
        this.context = context;
        request(api("widget", "setContext").appendQueryParameter("context", context == null ? "" : context),
                new OnDataResponse() {
                    @Override
                    public void onSuccess(Object data) {
                        response.onSuccess(new DefaultResponse());
                    }

                    @Override
                    public void onError(NRConnectionException exception) {
                        response.onError(exception);
                    }
                });
    }

    /** Tells the account that the user took a support channel for queryId. */
    public void reportChanneling(String queryId, String channelType, String name) {
        request(api("channeling", "reportChanneling")
                .appendQueryParameter("id", queryId == null ? "" : queryId)
                .appendQueryParameter("type", channelType)
                .appendQueryParameter("name", name == null ? "" : name), new OnDataResponse() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(NRConnectionException exception) {
            }
        });
    }

    /** The address of a contact or chat form: the form's own address, or the account's form with that id. */
    public String getContactFormUrl(String contactForm) {
        if (contactForm == null || contactForm.startsWith("http")) {
            return contactForm;
        }
        return api("form", "getForm").appendQueryParameter("id", contactForm).build().toString();
    }

    /** The answers that match text, best first. */
    public void search(String text, final OnDataResponse response) {
        requestList(api("search", "search").appendQueryParameter("text", text),
                new TypeToken<List<NRAnswer>>() { }, response);
    }

    /** Completions of the typed text. */
    public void suggest(String text, final OnDataResponse response) {
        requestList(api("search", "suggest").appendQueryParameter("text", text),
                new TypeToken<List<String>>() { }, response);
    }

    /** The whole answer with the id, body included. */
    public void fetchAnswer(String id, final OnDataResponse response) {
        request(api("search", "getAnswer").appendQueryParameter("id", id), new OnDataResponse() {
            @Override
            public void onSuccess(Object data) {
                response.onSuccess(gson.fromJson((String) data, NRAnswer.class));
            }

            @Override
            public void onError(NRConnectionException exception) {
                response.onError(exception);
            }
        });
    }

    /** The FAQ groups of the session's context. */
    public void fetchFAQ(final OnDataResponse response) {
        requestList(api("faq", "getGroups").appendQueryParameter("kb", accountParams.getKnowledgeBase()),
                new TypeToken<ArrayList<NRFAQGroupItem>>() { }, response);
    }

    /** The account's labels, each a context to search in. */
    public void getLabels(final OnDataResponse response) {
        requestList(api("faq", "getLabels").appendQueryParameter("kb", accountParams.getKnowledgeBase()),
                new TypeToken<List<NRLabel>>() { }, response);
    }

    /** Sends the user's like or dislike of result, with the dislike's text. */
    public void sendLike(NRLikeType type, String text, NRQueryResult result, final OnLikeSentListener listener) {
        request(api("search", "like").appendQueryParameter("id", result.getId())
                .appendQueryParameter("type", type.name()).appendQueryParameter("text", text), new OnDataResponse() {
            @Override
            public void onSuccess(Object data) {
                listener.onLikeSent(true);
            }

            @Override
            public void onError(NRConnectionException exception) {
                listener.onLikeSent(false);
            }
        });
    }

    private void requestList(Uri.Builder request, final TypeToken<?> type, final OnDataResponse response) {
        request(request, new OnDataResponse() {
            @Override
            public void onSuccess(Object data) {
                response.onSuccess(gson.fromJson((String) data, type.getType()));
            }

            @Override
            public void onError(NRConnectionException exception) {
                response.onError(exception);
            }
        });
    }

    public void reset() {
        sessionId = null;
        context = accountParams.getContext();
    }

    private Uri.Builder api(String service, String method) {
        // The server is a setting (the welrolix.server system property), else the SDK's host.
        Uri.Builder builder = Uri.parse(System.getProperty("welrolix.server", "https://" + HOST)).buildUpon()
                .appendPath("~" + accountParams.getAccount())
                .appendPath("api").appendPath(service).appendPath("v1").appendPath(method);
        if (sessionId != null) {
            builder.appendQueryParameter("sid", sessionId);
        }
        return builder;
    }

    /** A failed request also reaches the screen's error handler. */
    private void request(Uri.Builder request, final OnDataResponse response) {
        NRConnection.connection(request, new OnDataResponse() {
            @Override
            public void onSuccess(Object data) {
                NRErrorHandler.getInstance().dismiss();
                response.onSuccess(data);
            }

            @Override
            public void onError(NRConnectionException exception) {
                NRErrorHandler.getInstance().handle(NRErrorHandler.ErrorType.TIMEOUT_UPPER_LINE);
                response.onError(exception);
            }
        });
    }

    public String getSessionId() {
        return sessionId;
    }

    public AccountParams getAccountParams() {
        return accountParams;
    }

    public NRConfiguration getNRConfiguration() {
        return configuration;
    }

    public WelroLixWidgetListener getWidgetListener() {
        return widgetListener;
    }

    public void setWidgetListener(WelroLixWidgetListener widgetListener) {
        this.widgetListener = widgetListener;
    }

    public int getHttpRequestTimeout() {
        return httpRequestTimeout;
    }

    public void setHttpRequestTimeout(int httpRequestTimeout) {
        this.httpRequestTimeout = httpRequestTimeout;
    }
}
