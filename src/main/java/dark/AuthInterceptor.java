/*
 * Watches each HTTP response passing through the OkHttp chain. A 401 clears the stored session and
 * hands the context to the session callback. Any status of 400 or above is reported to the same
 * callback as an ApiErrorEvent carrying the session's phone. The response is always returned
 * unchanged, whatever its status.
 */
package dark;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {

    private final DriverRegistrationClient.FlowCallback sessionManager;
    private final Context context;
    private final LeadSession tokenStore;

    public AuthInterceptor(final DriverRegistrationClient.FlowCallback sessionManager, final Context context, LeadSession tokenStore) {
        this.sessionManager = sessionManager;
        this.context = context;
        this.tokenStore = tokenStore;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // For a 401 the session is cleared before the error report below, so the phone in that
        // report is read after clearSession has run.
        if (response.code() == 401) {
            this.tokenStore.clearSession();
            this.sessionManager.onContextReady(this.context);
        }

        // This range includes 401, so an unauthorized response both resets the session and is
        // reported.
        if (response.code() >= 400) {
            this.reportHttpError(request, response);
        }
        return response;
    }

    private void reportHttpError(Request request, Response response) {
        RegistrationEvent event = new ApiErrorEvent(request, response, this.tokenStore.getPhone());
        this.sessionManager.onResult(event);
    }

}
