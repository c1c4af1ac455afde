/*
 * Builds a java.net.URL from the static bo.a.b string; NetworkModule2 calls getServerUrl when it
 * creates a request handler.
 */
package dark;

import java.net.MalformedURLException;
import java.net.URL;

public class ServerUrlProvider {
    private static final com.google.android.libraries.navigation.internal.vw.c logger = com.google.android.libraries.navigation.internal.vw.c.a("com/google/android/apps/gmm/shared/net/k");
    private final com.google.android.libraries.navigation.internal.mn.d config;

    public ServerUrlProvider(com.google.android.libraries.navigation.internal.mn.d config2) {
        this.config = config2;
    }

    public final URL getServerUrl() {
        String host = com.google.android.libraries.navigation.internal.bo.a.b;
        // A host that does not start with "https:" is passed to mv.t.a with a message and is then
        // still used.
        if (!host.startsWith("https:")) {
            com.google.android.libraries.navigation.internal.mv.t.a(logger, "Gmm server url should start with https.");
        }
        try {
            return new URL(host);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
