/*
 * Lets each request set its own connect, read and write timeouts in milliseconds through the
 * headers timeout_connect, timeout_read and timeout_write. intercept applies each header present
 * to the chain and strips it from the outgoing request. The chain is held in an observable
 * property whose change callback stores the new chain's three timeouts under the instance lock.
 * Companion.timeoutHeaders builds the header map that callers attach.
 */
package dark;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class TimeoutInterceptor implements Interceptor {
    /**
     * A reference for the local updatedChain property, required by the ObservableProperty getValue
     * and setValue calls in intercept.
     */
    static final KProperty[] delegatedProperties = {(KProperty) Reflection.mutableProperty0(new MutablePropertyReference0Impl(Reflection.getOrCreateKotlinClass(TimeoutInterceptor.class), "updatedChain", "<v#0>"))};
    public static final Companion Companion = new Companion(null);
    private static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10L);
    private final Map<String, Integer> timeouts = new LinkedHashMap();

    /**
     * A static bridge so the anonymous ObservableProperty subclass can reach the private
     * storeTimeouts.
     */
    public static final void access$storeTimeouts(TimeoutInterceptor interceptor, int connectTimeout, int readTimeout, int writeTimeout) {
        interceptor.storeTimeouts(connectTimeout, readTimeout, writeTimeout);
    }

    /**
     * The companion's timeoutHeaders as a static member, as Kotlin callers reach it.
     */
    public static Map<String, String> timeoutHeaders(long connectTimeout, long readTimeout, long writeTimeout) {
        return Companion.timeoutHeaders(connectTimeout, readTimeout, writeTimeout);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder newBuilder = request.newBuilder();
        Delegates delegates = Delegates.INSTANCE;
        // every time the chain is replaced, its timeouts are recorded
        ReadWriteProperty<Object, Interceptor.Chain> updatedChain = (ReadWriteProperty) new ObservableProperty(chain) {
            @Override
            protected void afterChange(KProperty property, Object oldValue, Object newValue) {
                Interceptor.Chain newChain = (Interceptor.Chain) newValue;
                access$storeTimeouts(TimeoutInterceptor.this, newChain.connectTimeoutMillis(), newChain.readTimeoutMillis(), newChain.writeTimeoutMillis());
            }
        };
        String headerName = "timeout_connect";
        String connectHeader = request.header(headerName);
        if (connectHeader != null) {
            Interceptor.Chain connectChain = updatedChain.getValue(null, delegatedProperties[0]);
            // The header value is parsed with Integer.parseInt, so a non-numeric value throws
            // NumberFormatException out of intercept. For example, "15000" gives a 15000 ms
            // connect timeout.
            chain = connectChain.withConnectTimeout(Integer.parseInt(connectHeader), TimeUnit.MILLISECONDS);
            updatedChain.setValue(null, delegatedProperties[0], chain);
            // Headers are removed from a builder made from the original request, so the timeout
            // headers never reach the server.
            newBuilder.removeHeader(headerName);
        }
        headerName = "timeout_read";
        String timeoutHeader = request.header(headerName);
        if (timeoutHeader != null) {
            // The chain is read back from the property rather than the original chain, so a
            // read-timeout change stacks on any connect-timeout change already applied.
            Interceptor.Chain readChain = updatedChain.getValue(null, delegatedProperties[0]);
            chain = readChain.withReadTimeout(Integer.parseInt(timeoutHeader), TimeUnit.MILLISECONDS);
            updatedChain.setValue(null, delegatedProperties[0], chain);
            newBuilder.removeHeader(headerName);
        }
        headerName = "timeout_write";
        timeoutHeader = request.header(headerName);
        if (timeoutHeader != null) {
            Interceptor.Chain writeChain = updatedChain.getValue(null, delegatedProperties[0]);
            chain = writeChain.withWriteTimeout(Integer.parseInt(timeoutHeader), TimeUnit.MILLISECONDS);
            updatedChain.setValue(null, delegatedProperties[0], chain);
            newBuilder.removeHeader(headerName);
        }
        // Proceeds on the last chain stored, which carries every timeout change, with the stripped
        // request.
        Response response = updatedChain.getValue(null, delegatedProperties[0]).proceed(newBuilder.build());
        return response;
    }

    /**
     * Synchronized because one interceptor instance can serve concurrent calls. Each call
     * overwrites all three entries, so the map holds only the most recently stored timeouts.
     */
    private final synchronized void storeTimeouts(int connectTimeout, int readTimeout, int writeTimeout) {
        this.timeouts.put("timeout_connect", Integer.valueOf(connectTimeout));
        this.timeouts.put("timeout_read", Integer.valueOf(readTimeout));
        this.timeouts.put("timeout_write", Integer.valueOf(writeTimeout));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the three headers in insertion order. For example, (5000, 20000, 20000) gives
         * timeout_connect "5000", timeout_read "20000" and timeout_write "20000". intercept parses
         * these as int, so values above Integer.MAX_VALUE fail there.
         */
        public final Map<String, String> timeoutHeaders(long connectTimeout, long readTimeout, long writeTimeout) {
            Map<String, String> headers = new LinkedHashMap<>();
            headers.put("timeout_connect", String.valueOf(connectTimeout));
            headers.put("timeout_read", String.valueOf(readTimeout));
            headers.put("timeout_write", String.valueOf(writeTimeout));
            return headers;
        }
    }
}
