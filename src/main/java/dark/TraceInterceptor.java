package dark;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The network interceptor of the app's own service that tags each request of a signed-in session
 * with a fresh trace id, so that the server can follow one call of the OAuth session through its
 * logs. Requests made while signed out go as they are.
 */
public final class TraceInterceptor implements Interceptor {
    static final String TRACE_HEADER = "X-Trace-Id";

    private final SessionStore sessionStore;

    public TraceInterceptor(SessionStore sessionStore) {
        this.sessionStore = sessionStore;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!sessionStore.isLoggedIn()) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header(TRACE_HEADER, UUID.randomUUID().toString()).build());
    }
}
