/*
 * Sets up a builder with a TLSv1.2 context wrapped in Tls12SocketFactory, connection specs limited
 * to TLS 1.2 with a compatible fallback, and redirect following.
 */
package dark;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

public final class Tls12Enabler {
    public static final OkHttpClient.Builder enableTls12(OkHttpClient.Builder builder) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            // Null key managers, trust managers and random source select the platform defaults.
            sslContext.init(null, null, null);
            Object companion = Tls12SocketFactory.Companion;
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            builder.sslSocketFactory((SSLSocketFactory) new Tls12SocketFactory(socketFactory));
            List specs = new ArrayList();
            specs.add(new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).tlsVersions(TlsVersion.TLS_1_2).build());
            specs.add(ConnectionSpec.COMPATIBLE_TLS);
            builder.connectionSpecs(specs).followRedirects(true).followSslRedirects(true);
        } catch (Exception ignored) {
        }
        // Any exception during setup is swallowed, so the builder comes back with only the
        // settings applied before the failure.
        return builder;
    }
}
