/*
 * Adds fixed and per-user headers to each outgoing OkHttp request before passing it down the
 * chain. intercept builds a new request from the incoming one. It adds three headers whose names
 * come from decodeString and a Bearer Authorization header when LeadSession has a token.
 * addLocaleHeaders then sets Accept-Language and X-User-Locale from the environment's locale. The
 * Indonesian locale used for comparison comes from a shared Lazy reached through the Companion.
 * The static fields counter and position are rewritten by several methods without synchronization
 * and are shared by all instances.
 */
package dark;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class HeaderInterceptor implements Interceptor {
    /**
     * Filled by initKeyTable in the static block, which runs before any decodeString call; each
     * decode works on a clone, so changes blowfishCrypt makes to its key array stay local to that
     * call.
     */
    private static int[] keyTable;
    /**
     * counter and position are each set from the other plus a constant, modulo 128; in the static
     * block counter 1 gives position (1 + 111) % 128 = 112.
     */
    private static int counter = 1;
    public static final Companion Companion;
    private static final Lazy localeLazy;
    private static int position;
    private final LeadSession tokenProvider;
    private final DriverRegistrationClient.RegistrationEnvironment contextProvider;

    static {
        try {
            initKeyTable();
            Companion = new Companion((DefaultConstructorMarker) null);
            // The Indonesian locale is built from IndonesiaLocaleSupplier only on the first
            // getValue call, then reused by every interceptor.
            localeLazy = LazyKt.lazy((Function0) IndonesiaLocaleSupplier.INSTANCE);
        } catch (Exception e) {
            throw e;
        }
        int seed = counter + 111;
        position = seed % 128;
        if ((seed % 2 != 0 ? 52 : 79) != 79) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public HeaderInterceptor(LeadSession tokenProvider, DriverRegistrationClient.RegistrationEnvironment contextProvider) {
        this.tokenProvider = tokenProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Accessor used by Companion.getLocaleIndonesia to reach the shared Lazy.
     */
    public static final Lazy getLocaleLazy() {
        int seed = counter + 19;
        position = seed % 128;
        int parity = seed % 2;
        Lazy lazy = localeLazy;
        int check;
        try {
            int nextSeed = counter + 11;
            position = nextSeed % 128;
            check = nextSeed % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        if (check != 1) {
            try {
                int length = ((Object[]) null).length;
                return lazy;
            } catch (Throwable e) {
                throw e;
            }
        }
        return lazy;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        int seed = position + 119;
        counter = seed % 128;
        int parity = seed % 2;
        // The headers go on a builder copied from the incoming request, so the original Request is
        // left unchanged; addHeader appends, so a header the request already carries is sent
        // twice.
        Request.Builder builder = chain.request().newBuilder()
                .addHeader(decodeString(12, new int[]{-641858718, 91945112, 986781499, -1829838188, 793630661, 722140258})
                .intern(), "1.7.4")
                .addHeader(decodeString(10, new int[]{-70777394, -1800879988, 2070893925, -1887314286, -1483598743, 545902456})
                .intern(), "Android")
                .addHeader(decodeString(10, new int[]{-620803096, -1856429199, -822293116, 1245927716, 1411271977, 1870893230})
                .intern(), this.contextProvider.getAccessToken());
        // Without a token no Authorization header is sent, and the request still proceeds.
        String authToken = this.tokenProvider.getAuthToken();
        if (authToken != null) {
            builder.addHeader("Authorization", "Bearer " + authToken);
        } else {
            int nextSeed = counter + 43;
            position = nextSeed % 128;
            int nextParity = nextSeed % 2;
        }

        // Locale headers are added last, then the built request is sent and its response is
        // returned unchanged.
        this.addLocaleHeaders(builder, this.contextProvider.getLocale());
        Response response = chain.proceed(builder.build());
        return response;
    }

    /**
     * When the locale equals the Indonesian locale, the headers are "id" and "id_ID"; otherwise
     * they are the locale's language and toString form, so Locale.US gives "en" and "en_US". The
     * locale must be non-null, because the non-Indonesian path calls methods on it.
     */
    private final void addLocaleHeaders(Request.Builder builder, Locale locale) {
        String acceptLanguage;
        boolean isIndonesia;
        localeResolved: {
            indonesianLocale: {
                int fallback;
                oddSeed: {
                    int notIndonesia;
                    try {
                        int seed = counter + 115;
                        position = seed % 128;
                        int parity = seed % 2;
                        fallback = 0;
                        // The default kept for the Indonesian case; each non-Indonesian path
                        // overwrites it before leaving localeResolved.
                        acceptLanguage = "id";
                        if ((parity != 0 ? 0 : 1) != 1) {
                            break oddSeed;
                        }
                        // Intrinsics.areEqual compares with equals and allows nulls on either
                        // side.
                        isIndonesia = Intrinsics.areEqual(locale, HeaderInterceptor.Companion.getLocaleIndonesia2(Companion));
                        notIndonesia = !isIndonesia ? 1 : fallback;
                    } catch (Exception e) {
                        throw e;
                    }
                    if (notIndonesia != 0) {
                        acceptLanguage = locale.getLanguage();
                        break localeResolved;
                    }
                    break indonesianLocale;
                }
                isIndonesia = Intrinsics.areEqual(locale, HeaderInterceptor.Companion.getLocaleIndonesia2(Companion));
                int notIndonesia;
                try {
                    ((HeaderInterceptor) null).superHashCode();
                    notIndonesia = !isIndonesia ? 1 : fallback;
                } catch (Throwable e) {
                    throw e;
                }
                if (notIndonesia != 0) {
                    acceptLanguage = locale.getLanguage();
                    break localeResolved;
                }
            }
            int seed = counter + 69;
            position = seed % 128;
            if (seed % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        String userLocale;
        if (isIndonesia) {
            int seed = position + 85;
            counter = seed % 128;
            int parity = seed % 2;
            userLocale = "id_ID";
        } else {
            userLocale = locale.toString();
        }
        builder.addHeader("Accept-Language", acceptLanguage);
        builder.addHeader("X-User-Locale", userLocale);
    }

    /**
     * Each pair of ints becomes four chars: the high and low 16 bits of each int are passed
     * through BlowfishCipher.blowfishCrypt and written at offset 2n. For six ints, n = 0, 2, 4
     * fill offsets 0, 4 and 8 of a 12-char array, and the result is cut to length chars. data must
     * have an even length, and length must not exceed twice data.length.
     */
    private static String decodeString(int length, int[] data) {
        int seed;
        try {
            seed = counter + 87;
            position = seed % 128;
            int parity = seed % 2;
        } catch (Exception e) {
            throw e;
        }
        char[] cipherChar = new char[4];
        char[] plainChar = new char[data.length << 1];
        int[] key = keyTable.clone();
        for (int n = 0; (n < data.length ? 18 : 74) == 18; n += 2) {
            int loopSeed = counter + 31;
            position = loopSeed % 128;
            int loopParity = loopSeed % 2;
            cipherChar[0] = (char) (data[n] >> 16);
            cipherChar[1] = (char) data[n];
            int next = n + 1;
            cipherChar[2] = (char) (data[next] >> 16);
            cipherChar[3] = (char) data[next];
            BlowfishCipher.blowfishCrypt(cipherChar, key, false);
            int offset = n << 1;
            plainChar[offset] = cipherChar[0];
            plainChar[offset + 1] = cipherChar[1];
            plainChar[offset + 2] = cipherChar[2];
            plainChar[offset + 3] = cipherChar[3];
        }
        return new String(plainChar, 0, length);
    }

    /**
     * Must run before decodeString; the static initializer calls it first.
     */
    static void initKeyTable() {
        keyTable = new int[]{-1728064850, 1970419947, 1095227822, -848593039,
                1330121139, -891756406, -898830102, -1139958195, -433509168,
                1857285206, 1975664545, -589158882, -2026800206, 1930823255,
                -238294333, 640253097, -783871646, 1965510222};
    }

    /**
     * Exposes the Indonesian locale held in the shared Lazy; properties holds the Kotlin property
     * reference for localeIndonesia.
     */
    public static final class Companion {
        static final KProperty[] properties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "localeIndonesia", "getLocaleIndonesia()Ljava/util/Locale;"))};

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Static entry point taking the companion instance and delegating to the private getter,
         * which reads the Lazy on each call.
         */
        public static final Locale getLocaleIndonesia2(Companion companion) {
            return companion.getLocaleIndonesia();
        }

        private final Locale getLocaleIndonesia() {
            return (Locale) HeaderInterceptor.getLocaleLazy().getValue();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
