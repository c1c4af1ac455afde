/*
 * Implements CookieSession by supplying each cookie value from the injected InsuranceInfo,
 * FeatureToggles and UrlConfig. Most getters return one InsuranceInfo value unchanged.
 * getExtraCookie builds a "key=value" pair whose key depends on a feature flag and the Android
 * version, and whose value is the configured base URL. Each getter and decodeChars also rewrite
 * two static counters shared by all instances, so the counters' values depend on the order of
 * calls across the process.
 */
package dark;

public final class InsuranceRepository implements CookieSession {

    /**
     * Static counter pair, starting at A=1 and B=0 and rewritten modulo 128, so they always hold
     * values in 0..127.
     */
    private static int stateCounterA = 1;
    private static int stateCounterB;
    /**
     * XOR mask applied to every character by decodeChars.
     */
    private static long serialKey = -151800480377350811L;

    private final InsuranceInfo insuranceInfo;
    /**
     * Queried only for the DRM device-id flag in getExtraCookie.
     */
    private final FeatureToggles cacheStore;
    /**
     * Supplies the cookie value in getExtraCookie.
     */
    private final UrlConfig deviceInfo;

    public InsuranceRepository(InsuranceInfo insuranceInfo, FeatureToggles cacheStore, UrlConfig deviceInfo) {
        this.insuranceInfo = insuranceInfo;
        this.cacheStore = cacheStore;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public String getDomain() {
        // With A=1 this stores B=54 and then A=91; the returned URL does not depend on the
        // counters.
        int step = stateCounterA + 53;
        stateCounterB = step % 128;
        int parity = step % 2;
        String str = insuranceInfo.getInsuranceUrlValue();
        int nextStep = stateCounterB + 37;
        stateCounterA = nextStep % 128;
        int nextParity = nextStep % 2;
        return str;
    }

    @Override
    public String getAuthToken() {
        // The token comes from getDriverNameValue, which InsuranceInfoImpl backs with the session
        // access token.
        int step = stateCounterA + 51;
        stateCounterB = step % 128;
        int flag = step % 2 != 0 ? 0 : 1;
        String str;
        if (flag == 1) {
            return insuranceInfo.getDriverNameValue();
        }
        str = insuranceInfo.getDriverNameValue();
        int length = ((Object[]) null).length;
        return str;
    }

    @Override
    public String getDriverId() {
        // Returns the driver id from InsuranceInfo; A and B are rewritten around the read.
        int step = stateCounterA + 29;
        stateCounterB = step % 128;
        int flag = step % 2 != 0 ? 0 : 1;
        String str;
        if (flag != 0) {
            str = insuranceInfo.getDriverIdValue();
        } else {
            str = insuranceInfo.getDriverIdValue();
            ((InsuranceRepository) null).baseHashCode();
        }
        int nextStep = stateCounterB + 11;
        stateCounterA = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) == 1) {
            return str;
        }
        int length = ((Object[]) null).length;
        return str;
    }

    @Override
    public String getAppId() {
        // The app id is InsuranceInfo's first empty value, which InsuranceInfoImpl makes an empty
        // string.
        int step = stateCounterA + 111;
        stateCounterB = step % 128;
        String str;
        if ((step % 2 != 0 ? 16 : 82) != 82) {
            str = insuranceInfo.getEmptyValueA();
            ((InsuranceRepository) null).baseHashCode();
        } else {
            str = insuranceInfo.getEmptyValueA();
        }
        int nextStep = stateCounterB + 123;
        stateCounterA = nextStep % 128;
        int nextParity = nextStep % 2;
        return str;
    }

    @Override
    public boolean isGoidEnabled() {
        // Only B is written here, so the next getter that reads A sees the value left by an
        // earlier call.
        int step = stateCounterA + 79;
        stateCounterB = step % 128;
        boolean z;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            z = insuranceInfo.isDrmEnabledValue();
        } else {
            z = insuranceInfo.isDrmEnabledValue();
            int length = ((Object[]) null).length;
        }
        return z;
    }

    @Override
    public String getUserType() {
        // The user type is the app type, which InsuranceInfoImpl fixes to "driver".
        int step = stateCounterA + 33;
        stateCounterB = step % 128;
        int parity = step % 2;
        String str = insuranceInfo.getAppTypeValue();
        // This second step reads A again, not the B just written, and overwrites B; with A=1, B
        // becomes 34 and then 100 while A stays 1.
        int nextStep = stateCounterA + 99;
        stateCounterB = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return str;
        }
        ((InsuranceRepository) null).baseHashCode();
        return str;
    }

    @Override
    public String getUniqueId() {
        // The unique id is the device's Android id.
        int step = stateCounterA + 119;
        stateCounterB = step % 128;
        int flag = step % 2 != 0 ? 1 : 0;
        String str;
        if (flag != 1) {
            str = insuranceInfo.getDeviceIdValue();
        } else {
            str = insuranceInfo.getDeviceIdValue();
            int length = ((Object[]) null).length;
        }
        return str;
    }

    @Override
    public String getAppVersion() {
        // With A=1, B becomes 22 and A becomes 57.
        int step = stateCounterA + 21;
        stateCounterB = step % 128;
        int parity = step % 2;
        String str = insuranceInfo.getAppVersionValue();
        int nextStep = stateCounterB + 35;
        stateCounterA = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            ((InsuranceRepository) null).baseHashCode();
            return str;
        }
        return str;
    }

    @Override
    public String getDeviceToken() {
        // Both steps start from B, not A; with B=0, A becomes 5 and then 15, and the returned
        // value is the FCM token behind getDeviceModelValue.
        int step = stateCounterB + 5;
        stateCounterA = step % 128;
        int parity = step % 2;
        String str2 = insuranceInfo.getDeviceModelValue();
        int nextStep = stateCounterB + 15;
        stateCounterA = nextStep % 128;
        int flag = nextStep % 2 == 0 ? 0 : 1;
        if (flag != 0) {
            return str2;
        }
        ((InsuranceRepository) null).baseHashCode();
        return str2;
    }

    @Override
    public String getDeviceOs() {
        // With B=0, A becomes 7 and B becomes 106; the result is the platform name.
        int step = stateCounterB + 7;
        stateCounterA = step % 128;
        int parity = step % 2;
        String str = insuranceInfo.getPlatformNameValue();
        int nextStep = stateCounterA + 99;
        stateCounterB = nextStep % 128;
        int nextParity = nextStep % 2;
        return str;
    }

    @Override
    public String getExtraCookie() {
        int step = stateCounterB + 119;
        stateCounterA = step % 128;
        int parity = step % 2;
        // useDrmId ends as 1 when the "is_drm_device_id_enabled" toggle is on, or when it is off
        // and AndroidVersion.isAtLeast(28) holds; it drops to 0 only when the toggle is off on
        // older versions. Both parity branches test the same flag, only with different marker
        // values.
        int useDrmId = 1;
        checkDrm: {
            if (parity == 0) {
                boolean drmEnabled = cacheStore.isEnabled("is_drm_device_id_enabled");
                ((InsuranceRepository) null).baseHashCode();
                int marker = !drmEnabled ? 2 : 93;
                if (marker != 2) {
                    break checkDrm;
                }
            } else if ((!cacheStore.isEnabled("is_drm_device_id_enabled") ? 65 : 9) == 9) {
                break checkDrm;
            }
            if ((AndroidVersion.isAtLeast(28) ? 1 : 0) != 1) {
                useDrmId = 0;
            }
        }
        String key;
        // The 73/9 markers send useDrmId 1 to the first branch and 0 to the else branch, so
        // useDrmId selects which key name is decoded.
        if ((useDrmId != 0 ? 73 : 9) != 9) {
            int nextStep = stateCounterA + 37;
            stateCounterB = nextStep % 128;
            if (nextStep % 2 != 0) {
                key = decodeChars(new char[]{}).intern();
                int quotient = 72 / 0;
            } else {
                key = decodeChars(new char[]{}).intern();
            }
        } else {
            key = decodeChars(new char[]{}).intern();
        }
        // Result is key=baseUrl; a null base URL is written as an empty value, giving key=.
        StringBuilder stringBuilder = new StringBuilder().append(key).append('=');
        String str = deviceInfo.getBaseUrl();
        String str2 = stringBuilder.append(str == null ? "" : str).toString();
        int lastStep = stateCounterB + 33;
        stateCounterA = lastStep % 128;
        int lastParity = lastStep % 2;
        return str2;
    }

    @Override
    public String getPushTokenType() {
        String str;
        int step = stateCounterA + 85;
        stateCounterB = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            // The push token type is InsuranceInfo's second empty value.
            str = insuranceInfo.getEmptyValueB();
            return str;
        }
        str = insuranceInfo.getEmptyValueB();
        int quotient = 11 / 0;
        return str;
    }

    @Override
    public String getRegion() {
        int step = stateCounterA + 121;
        stateCounterB = step % 128;
        String str;
        if ((step % 2 != 0 ? 88 : 19) != 88) {
            // The region is the "insurance_name" setting.
            str = insuranceInfo.getInsuranceNameValue();
        } else {
            str = insuranceInfo.getInsuranceNameValue();
            int quotient = 6 / 0;
        }
        return str;
    }

    // XOR-decodes a char array whose first element is the key.
    private static String decodeChars(char[] chars) {
        int step = stateCounterB + 67;
        stateCounterA = step % 128;
        int parity = step % 2;
        int index = 1;
        char key;
        int length;
        if ((parity == 0 ? 1 : 0) != 0) {
            key = chars[0];
            length = chars.length >>> 1;
        } else {
            key = chars[0];
            // The output is one shorter than the input because element 0 holds the key.
            length = chars.length - 1;
        }
        char[] buffer = new char[length];
        int nextStep = stateCounterB + 59;
        stateCounterA = nextStep % 128;
        int nextParity = nextStep % 2;
        // The 38/27 markers make this an ordinary loop over indexes 1 to chars.length-1.
        for (; (index < chars.length ? 38 : 27) != 27; index++) {
            int loopStep = stateCounterB + 67;
            stateCounterA = loopStep % 128;
            int loopParity = loopStep % 2;
            // Each character is promoted to long by the XOR with serialKey and then cast to char,
            // so only the low 16 bits of each term affect the result.
            buffer[index - 1] = (char) (int) (chars[index] ^ index * key ^ serialKey);
        }
        return new String(buffer);
    }

    /**
     * Returns Object's identity-based hash, bypassing any override.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
