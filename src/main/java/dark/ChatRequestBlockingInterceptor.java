/*
 * Sits in the OkHttp chain and blocks chat calls while no user is logged in. For those calls it
 * returns a locally built 422 response that never touches the network. All other requests, and
 * every request while logged in, go on unchanged through chain.proceed.
 */
package dark;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import com.google.android.gms.common.util.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChatRequestBlockingInterceptor implements Interceptor {
    public static final Companion Companion = new Companion(null);
    private final SessionStore sessionManager;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ChatRequestBlockingInterceptor(SessionStore sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The login state is read on each request, so a logout or login takes effect on the next
        // call without rebuilding the client.
        if (isSessionInactive()) {
            Intrinsics.checkNotNullExpressionValue(request, "request");
            if (isChatRequest(request)) {
                // This response is made locally: the caller sees code 422, this message and the
                // original request attached, and it carries no body.
                Response build = new Response.Builder().code(422)
                        .protocol(Protocol.HTTP_2)
                        .message("Unauthorized chat request attempted")
                        .request(request)
                        .build();
                Intrinsics.checkNotNullExpressionValue(build, "Response.Builder()\n     \u2026                 .build()");
                return build;
            }
        }
        Response proceed = chain.proceed(request);
        Intrinsics.checkNotNullExpressionValue(proceed, "chain.proceed(request)");
        return proceed;
    }

    private final boolean isSessionInactive() {
        return !this.sessionManager.isLoggedIn();
    }

    /**
     * A request counts as chat when its path segments contain both an empty segment and the
     * literal chat, in any position. OkHttp splits /chat/ into [chat, ""], which matches. /v1/chat
     * gives [v1, chat], which has no empty segment and is not blocked.
     */
    private final boolean isChatRequest(Request request) {
        List<String> segments = request.url().pathSegments();
        boolean firstMatch = segments.containsAll(CollectionUtils.listOf((Object[]) new String[]{"", "chat"}));
        boolean secondMatch = segments.containsAll(CollectionUtils.listOf((Object[]) new String[]{"", "chat"}));
        if (firstMatch || secondMatch) {
            return true;
        }
        return false;
    }
}
