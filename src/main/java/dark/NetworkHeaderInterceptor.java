/*
 * Adds location headers to each outgoing request while the session reports a logged-in user. It
 * sends the country-code enum name and the time-zone ID, and adds the service-area ID only when
 * locale settings exist. When logged out, a rebuilt copy of the request goes on without extra
 * headers. The helper comes from a dagger Lazy, so it is first resolved during an intercept call.
 */
package dark;

import dagger.Lazy;

import java.io.IOException;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkHeaderInterceptor implements Interceptor {
    /**
     * Companion object with no members.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final SessionStore featureFlags;
    private final Lazy<VehicleTypeHelper> goDriverConfig;

    public NetworkHeaderInterceptor(SessionStore sessionStore, Lazy<VehicleTypeHelper> lazy) {
        this.featureFlags = sessionStore;
        this.goDriverConfig = lazy;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder newBuilder = chain.request().newBuilder();
        // Checked on every request, so logging in or out takes effect from the next call.
        if (this.featureFlags.isLoggedIn()) {
            // A dagger Lazy returns the same instance on every get, so the three gets below all
            // read one helper object.
            Object obj = this.goDriverConfig.get();
            Intrinsics.checkNotNullExpressionValue(obj, "goDriverConfig.get()");
            ServiceArea localeSettings = ((VehicleTypeHelper) obj).getLocaleSettings();
            Object obj2 = this.goDriverConfig.get();
            Intrinsics.checkNotNullExpressionValue(obj2, "goDriverConfig.get()");
            // addHeader appends rather than replaces, so a header with the same name already on
            // the request stays next to the new one.
            newBuilder.addHeader("Gojek-Country-Code", ((VehicleTypeHelper) obj2).getCountryCode().name());
            Object obj3 = this.goDriverConfig.get();
            Intrinsics.checkNotNullExpressionValue(obj3, "goDriverConfig.get()");
            TimeZone timeZone = ((VehicleTypeHelper) obj3).getTimeZone();
            Intrinsics.checkNotNullExpressionValue(timeZone, "goDriverConfig.get().timeZone");
            // Sends the zone's ID string, such as "Asia/Singapore", not an offset.
            newBuilder.addHeader("Gojek-Timezone", timeZone.getID());
            // Without locale settings the service-area header is left out, while the other two are
            // always sent when logged in.
            if (localeSettings != null) {
                newBuilder.addHeader("Gojek-Service-Area", String.valueOf(localeSettings.getId()));
            }
        }
        Response proceed = chain.proceed(newBuilder.build());
        Intrinsics.checkNotNullExpressionValue(proceed, "chain.proceed(builder.build())");
        return proceed;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
