/*
 * Builds OkHttpClient instances with three different interceptor sets, and decides from the mode
 * string that FirebaseConfigService supplies whether each client gets a custom TLS socket factory.
 * Every public factory fills an OkHttpClient.Builder and passes it to configureSsl, which does the
 * final build. For "off" or an unknown mode it builds the client as is. For "old" or "new" it
 * first attaches the socket factory returned by loadSslSocketFactory. That loader reads a raw BKS
 * keystore resource and reports checked failures through AnalyticsEvents instead of throwing them.
 */
package dark;

import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpClients {
    private static int counter = 1;
    private static int parity;
    private static char[] encodedChars = {'s', '\u00e0', '\u00dd', '\u00d9', '\u00d8', '\u00d7', '\u00d1', '\u00d9'};

    /**
     * Returns null when any of the six caught checked exceptions occurs, after that exception has
     * been reported. The same password both loads the store and unlocks its private keys, so the
     * keystore must use a single password for both.
     */
    public static SSLSocketFactory loadSslSocketFactory(Resources resources, int keyStoreResId, String password, AnalyticsEvents analyticsEvents) {
        SSLSocketFactory socketFactory = null;
        InputStream keyStoreStream = resources.openRawResource(keyStoreResId);
        try {
            KeyStore keyStore = KeyStore.getInstance("BKS");
            keyStore.load(keyStoreStream, password.toCharArray());
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(keyStore, password.toCharArray());
            // Trust managers come from the same keystore, so this client accepts only server
            // chains anchored in that store's entries, not the platform's default trust set.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), new SecureRandom());
            socketFactory = sslContext.getSocketFactory();
            int successStep = counter + 97;
            parity = successStep % 128;
            int successParity = successStep % 2;
        } catch (KeyStoreException e) {
            reportSslError(analyticsEvents, e);
        } catch (CertificateException e) {
            reportSslError(analyticsEvents, e);
        } catch (NoSuchAlgorithmException e) {
            reportSslError(analyticsEvents, e);
        } catch (IOException e) {
            reportSslError(analyticsEvents, e);
        } catch (UnrecoverableKeyException e) {
            reportSslError(analyticsEvents, e);
        } catch (KeyManagementException e) {
            reportSslError(analyticsEvents, e);
        } finally {
            // The resource stream is closed in the finally block, whether loading succeeded or
            // threw, and any error while closing is swallowed.
            Util.closeQuietly(keyStoreStream);
        }
        int step = counter + 103;
        parity = step % 128;
        if (step % 2 != 0) {
            int failure = 43 / 0;
        }
        return socketFactory;
    }

    private static void reportSslError(AnalyticsEvents analyticsEvents, Exception exception) {
        // The label carries the exception's simple class name. For example, a KeyStoreException is
        // logged as "DAR:SSLPinning:KeyStoreException", with its message (possibly null) as the
        // third argument.
        analyticsEvents.logEvent("SSL Pinning Flow", "DAR:SSLPinning:" + exception.getClass().getSimpleName(), exception.getMessage());
        int step = parity + 5;
        counter = step % 128;
        int stepParity = step % 2;
    }

    public static OkHttpClient createClient(Resources resources, HttpLoggingInterceptor httpLoggingInterceptor, AuthHeaderInterceptor authHeaderInterceptor, NetworkHeaderInterceptor networkHeaderInterceptor, NetworkErrorLoggingInterceptor networkErrorLoggingInterceptor, Authenticator authenticator, AnalyticsEvents analyticsEvents, BandwidthInterceptor bandwidthInterceptor, FirebaseConfigService firebaseConfigService, Cache cache, ContextInterceptor contextInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in the order they are added: auth header, then network
        // header, then bandwidth. Each of them sees a call once, even when the response comes from
        // the cache.
        builder.addInterceptor(authHeaderInterceptor);
        builder.addInterceptor(networkHeaderInterceptor);
        // Network interceptors run after the cache, only for requests that reach the network, in
        // this order: logging, error logging, context.
        builder.addNetworkInterceptor(httpLoggingInterceptor);
        builder.addNetworkInterceptor(networkErrorLoggingInterceptor);
        // The authenticator is asked for a new request when a server answers with a 401 challenge.
        builder.authenticator(authenticator);
        builder.addInterceptor(bandwidthInterceptor);
        builder.addNetworkInterceptor(contextInterceptor);
        builder.cache(cache);
        // SSL setup comes last because configureSsl calls build(), so every interceptor must
        // already be on the builder.
        OkHttpClient client = configureSsl(resources, analyticsEvents, firebaseConfigService, builder);
        int step = parity + 75;
        counter = step % 128;
        if (step % 2 == 0) {
            int failure = 3 / 0;
        }
        return client;
    }

    /**
     * Same as createClient, but with DeviceHeaderInterceptor and no authenticator.
     */
    public static OkHttpClient createClientWithCache(Resources resources, HttpLoggingInterceptor httpLoggingInterceptor, AuthHeaderInterceptor authHeaderInterceptor, DeviceHeaderInterceptor headerInterceptor2, NetworkErrorLoggingInterceptor networkErrorLoggingInterceptor, AnalyticsEvents analyticsEvents, BandwidthInterceptor bandwidthInterceptor, FirebaseConfigService firebaseConfigService, Cache cache, ContextInterceptor contextInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(authHeaderInterceptor);
        builder.addInterceptor(headerInterceptor2);
        builder.addNetworkInterceptor(httpLoggingInterceptor);
        builder.addNetworkInterceptor(networkErrorLoggingInterceptor);
        builder.addInterceptor(bandwidthInterceptor);
        builder.addNetworkInterceptor(contextInterceptor);
        builder.cache(cache);
        // No authenticator is set here, so a 401 response goes back to the caller unchanged.
        OkHttpClient client = configureSsl(resources, analyticsEvents, firebaseConfigService, builder);
        try {
            int step = counter + 65;
            parity = step % 128;
            int stepParity = step % 2;
            return client;
        } catch (Exception e) {
            throw e;
        }
    }

    public static OkHttpClient createClientWithAuth(Resources resources, HttpLoggingInterceptor httpLoggingInterceptor, AuthHeaderInterceptor authHeaderInterceptor, Authenticator authenticator, AnalyticsEvents analyticsEvents, BandwidthInterceptor bandwidthInterceptor, FirebaseConfigService firebaseConfigService, ContextInterceptor contextInterceptor) {
        // Unlike the other two factories, this one has no network-header or error-logging
        // interceptor and no cache, so every request goes to the network and nothing is stored.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(authHeaderInterceptor);
        builder.addNetworkInterceptor(httpLoggingInterceptor);
        builder.authenticator(authenticator);
        builder.addInterceptor(bandwidthInterceptor);
        builder.addNetworkInterceptor(contextInterceptor);
        OkHttpClient client = configureSsl(resources, analyticsEvents, firebaseConfigService, builder);
        int step = counter + 47;
        parity = step % 128;
        int stepParity = step % 2;
        return client;
    }

    /**
     * Both "off" and any unrecognised mode give a plain build that uses the platform's default TLS
     * setup. "old" and "new" each attach a socket factory built from a different keystore
     * resource. getMode's result is dereferenced directly, so it must not be null.
     */
    private static OkHttpClient configureSsl(Resources resources, AnalyticsEvents analyticsEvents, FirebaseConfigService firebaseConfigService, OkHttpClient.Builder builder) {
        int step = counter + 17;
        parity = step % 128;
        int branch = step % 2 != 0 ? 62 : 78;
        int mode = -1;
        String sslMode = firebaseConfigService.getMode();
        int hashCode = sslMode.hashCode();
        if (branch != 78) {
            int length = ((Object[]) null).length;
        }
        // hash codes of "new", "off" and "old"
        if (hashCode == 108960) {
            if (sslMode.equals("new")) {
                int newStep = counter + 65;
                parity = newStep % 128;
                int newParity = newStep % 2;
                mode = 2;
            }
        } else if (hashCode == 109935) {
            if (sslMode.equals("off")) {
                mode = 0;
            }
        } else if (hashCode == 110119 && sslMode.equals("old")) {
            int oldStep = parity + 25;
            counter = oldStep % 128;
            int oldParity = oldStep % 2;
            mode = 1;
        }
        // Mode mapping: 0 means "off", 1 means "old", 2 means "new", and -1 means unrecognised.
        // Both 0 and -1 end in a plain builder.build().
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    return builder.build();
                }
                // "new" loads its keystore with a literal password.
                OkHttpClient client = builder.sslSocketFactory(loadSslSocketFactory(resources, 2131820623, "jarvis", analyticsEvents)).build();
                int endStep = counter + 23;
                parity = endStep % 128;
                if (endStep % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return client;
            }
            // "old" uses another keystore resource whose password is built at run time by
            // decodeString with reversal enabled, then interned.
            return builder.sslSocketFactory(loadSslSocketFactory(resources, 2131820678, decodeString(new byte[]{0, 0, 1, 1, 1, 1, 0, 0}, new int[]{0, 8, 109, 2}, true).intern(), analyticsEvents)).build();
        }
        return builder.build();
    }

    /**
     * The params array holds: [0] the start index in encodedChars, [1] the length, [2] an amount
     * subtracted from characters, and [3] a left rotation. start plus length must not exceed
     * encodedChars.length, or arraycopy throws.
     */
    private static String decodeString(byte[] bits, int[] params, boolean reverse) {
        char[] decoded;
        char[] result;
        int start = params[0];
        int length = params[1];
        int offset = params[2];
        int rotation = params[3];
        char[] source = encodedChars;
        char[] chars = new char[length];
        System.arraycopy(source, start, chars, 0, length);
        if (bits != null) {
            int step = counter + 115;
            parity = step % 128;
            int stepParity = step % 2;
            decoded = new char[length];
            char previous = '\0';
            // Each output character is twice the input character, plus one where the bit is 1,
            // minus the previous output character. This chains every character to the ones before
            // it, so bits must hold at least length entries.
            for (int index = 0; index < length; index++) {
                if (bits[index] == 1) {
                    decoded[index] = (char) (((chars[index] << 1) + 1) - previous);
                } else {
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = decoded[index];
            }
        } else {
            decoded = chars;
        }
        // Rotates left by rotation places. For example, with length 8 and rotation 2, entries 2 to
        // 7 move to 0 to 5, and entries 0 and 1 move to 6 and 7.
        if (rotation > 0) {
            try {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                System.arraycopy(copy, rotation, decoded, 0, length - rotation);
            } catch (Exception e) {
                throw e;
            }
        }
        if (reverse) {
            result = new char[length];
            int index = 0;
            while (true) {
                if (!(index < length)) {
                    break;
                }
                int loopStep = counter + 29;
                parity = loopStep % 128;
                int loopParity = loopStep % 2;
                // Reversal copies from the end: index 0 takes decoded[length - 1].
                result[index] = decoded[(length - index) - 1];
                index++;
            }
            int endStep = parity + 45;
            counter = endStep % 128;
            int endParity = endStep % 2;
        } else {
            result = decoded;
        }
        // The subtraction starts at position 0 or 1, depending on whether offsetStep, which is
        // counter plus 75, is even or odd. Every later character is lowered by params[2].
        if (offset > 0) {
            int offsetStep = counter + 75;
            parity = offsetStep % 128;
            int position = offsetStep % 2 != 0 ? 1 : 0;
            while (position < length) {
                result[position] = (char) (result[position] - params[2]);
                position++;
            }
        }
        return new String(result);
    }
}
