/*
 * Passes each OkHttp request through unchanged and returns the chain's response after a non-null
 * check. The constructors accept a context and optional extra objects but store none of them.
 */
package dark;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContextInterceptor implements Interceptor {
    public ContextInterceptor(Context context) {
        // 14 is 2 + 4 + 8, so all three extra arguments become null.
        this(context, null, null, null, 14, null);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // Throws a Kotlin null-pointer error if the chain returns a null response.
        Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(request)");
        return response;
    }

    public ContextInterceptor(Context context, Object okHttpClient, Object request, Object response) {
    }

    // Bits 2, 4 and 8 of the mask replace the matching argument with null.
    public ContextInterceptor(Context context, Object okHttpClient, Object request, Object response, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : okHttpClient, (mask & 4) != 0 ? null : request, (mask & 8) != 0 ? null : response);
    }
}
