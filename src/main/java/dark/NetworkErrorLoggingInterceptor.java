/*
 * OkHttp interceptor that passes each request down the chain and reports failures to analytics
 * without changing the outcome. An IOException from proceed is logged as a NetworkErrorEvent and
 * thrown again. A response with a status outside 200–299 is logged as an HttpErrorResponseEvent
 * and still returned.
 */
package dark;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkErrorLoggingInterceptor implements Interceptor {
    private final CompositeAnalyticsTracker analytics;

    public NetworkErrorLoggingInterceptor(CompositeAnalyticsTracker analyticsTracker5) {
        this.analytics = analyticsTracker5;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response;
        Request request = chain.request();
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Intrinsics.checkNotNullExpressionValue(request, "request");
            String message = e.getMessage();
            if (message == null) {
                // A null exception message is replaced, so the event always carries some text.
                message = "IOException: Message is null";
            }
            logNetworkError(request, message);
            // Throwing the same exception again leaves the caller's failure handling unchanged;
            // the interceptor only records it.
            throw e;
        }
        Intrinsics.checkNotNullExpressionValue(response, "response");
        if (!response.isSuccessful()) {
            logApiError(response);
        }
        return response;
    }

    private final void logNetworkError(Request request, String str) {
        // Mask 2 makes the callback argument, passed here as null, take its default.
        CompositeAnalyticsTracker.pushEvent$default(this.analytics, new NetworkErrorEvent(request, str), (AnalyticsCallback) null, 2, (Object) null);
    }

    private final void logApiError(Response response) {
        CompositeAnalyticsTracker.pushEvent$default(this.analytics, new HttpErrorResponseEvent(response), (AnalyticsCallback) null, 2, (Object) null);
    }
}
