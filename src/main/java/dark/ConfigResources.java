/*
 * Supplies the app's localized and endpoint strings through the LocalizedStrings interface from
 * two sources: Android string resources read on each call, and slices of a static character table
 * turned into text by decode(). Most getters also step two shared static counters, each time
 * adding a constant to one and storing the sum modulo 128 in the other. Several getters use the
 * parity of that sum to pick which slice to decode, so one getter's result can depend on which
 * getters ran before it. Two getters also ask ConfigToggles about the injected FeatureToggles to
 * choose between decoded values and a fixed fallback.
 */
package dark;

import android.content.res.Resources;

public class ConfigResources implements LocalizedStrings {
    // Counters that drive the obfuscated control flow.
    private static int flowCounter;
    private static int flowSeed = 1;
    // Encoded string table read by decode().
    private static char[] encodedChars = {};
    /**
     * Multiplied by each character's index inside decode(); the long product wraps on overflow and
     * only its low 16 bits survive the cast to char.
     */
    private static long decodeMultiplier = 2659458734955528605L;

    /**
     * Queried afresh by every resource-backed getter; no value is cached here.
     */
    private final Resources resources;
    /**
     * Read only by getLabel06 and getLabel07, through ConfigToggles.
     */
    private final FeatureToggles settings;

    /**
     * Keeps both references as given without null checks, so a null Resources fails only when a
     * resource getter runs.
     */
    public ConfigResources(Resources res, FeatureToggles settings) {
        this.resources = res;
        this.settings = settings;
    }

    /**
     * Parity of flowSeed + 111 picks the slice: with flowSeed at its starting 1 the sum is 112,
     * even, so the 13-character slice at offset 0 is decoded; intern() returns the pooled instance
     * so equal results share one object.
     */
    @Override
    public String getLabel01() {
        int i = flowSeed + 111;
        flowCounter = i % 128;
        String str;
        if (i % 2 != 0) {
            str = decode('\0', 1, 123).intern();
        } else {
            str = decode('\0', 0, 13).intern();
        }
        return str;
    }

    /**
     * Always decodes the same slice with a nonzero key; the counter updates around it do not
     * change the result.
     */
    @Override
    public String getLabel02() {
        int i = flowSeed + 93;
        flowCounter = i % 128;
        String str = decode('\u1cd8', 13, 42).intern();
        int i2 = flowCounter + 59;
        flowSeed = i2 % 128;
        return str;
    }

    @Override
    public String getLabel03() {
        int i = flowSeed + 55;
        flowCounter = i % 128;
        String str;
        // With flowSeed at 1 the sum is 56, even, so the 12-character slice at offset 55 is used;
        // an odd sum takes one character at offset 44.
        if (i % 2 != 0) {
            str = decode('\ubbbe', 44, 1).intern();
        } else {
            str = decode('\ubbbe', 55, 12).intern();
        }
        int i2 = flowSeed + 81;
        flowCounter = i2 % 128;
        return str;
    }

    @Override
    public String getLabel04() {
        int i = flowSeed + 57;
        flowCounter = i % 128;
        int offset;
        int length;
        // With flowSeed at 1, 1 + 57 = 58 is even, giving offset 67 and length 46; an odd sum
        // gives offset 19 and length 92.
        if (i % 2 == 0) {
            offset = 67;
            length = 46;
        } else {
            offset = 19;
            length = 92;
        }
        return decode('\0', offset, length).intern();
    }

    @Override
    public String getLabel05() {
        int i = flowCounter + 117;
        flowSeed = i % 128;
        String str = decode('\u023f', 113, 36).intern();
        int i2 = flowSeed + 73;
        flowCounter = i2 % 128;
        return str;
    }

    /**
     * Picks the identifier in priority order: the primary toggle wins, then the secondary one, and
     * with neither set the fixed literal is returned.
     */
    @Override
    public String getLabel06() {
        int i = flowCounter + 45;
        flowSeed = i % 128;
        String id;
        if (ConfigToggles.isPrimaryEnabled(this.settings)) {
            int i2 = flowCounter + 121;
            flowSeed = i2 % 128;
            id = decode('\0', 149, 34).intern();
        } else if (ConfigToggles.isSecondaryEnabled(this.settings)) {
            int i2 = flowSeed + 103;
            flowCounter = i2 % 128;
            int offset;
            int length;
            // An odd sum selects offset 9655, which decode() turns into an empty string unless the
            // table holds at least 9665 characters.
            if (i2 % 2 != 0) {
                offset = 9655;
                length = 10;
            } else {
                offset = 183;
                length = 31;
            }
            id = decode('\u5fe5', offset, length).intern();
        } else {
            id = "examplecorp:driver-app:android:id";
        }
        return id + "";
    }

    @Override
    public String getLabel07() {
        int i = flowCounter + 125;
        flowSeed = i % 128;
        boolean primaryEnabled = ConfigToggles.isPrimaryEnabled(this.settings);
        if (i % 2 == 0) {
            // Always throws a NullPointerException on this branch.
            ((ConfigResources) null).superHashCode();
        }
        String str;
        // With the primary toggle off, the result is the secondary slice when that toggle is on
        // and otherwise an empty string, so callers must accept an empty value.
        if (!primaryEnabled) {
            str = ConfigToggles.isSecondaryEnabled(this.settings) ? decode('\u4a29', 244, 30).intern() : "";
            int i4 = flowCounter + 79;
            flowSeed = i4 % 128;
            return str;
        }
        int i3 = flowCounter + 111;
        flowSeed = i3 % 128;
        // Parity of flowCounter + 111 chooses an 86-character slice at offset 9256, which needs at
        // least 9342 table characters to avoid an empty result, or a 30-character slice at 214.
        str = i3 % 2 == 0 ? decode('\0', 9256, 86).intern() : decode('\0', 214, 30).intern();
        int i4 = flowCounter + 79;
        flowSeed = i4 % 128;
        return str;
    }

    @Override
    public String getLabel08() {
        int i = flowSeed + 101;
        flowCounter = i % 128;
        // Reads the same server_url resource as getAppKey, so both return identical text.
        String string = this.resources.getString(R.string.server_url);
        int i2 = flowCounter + 25;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return string;
    }

    @Override
    public String getLabel09() {
        int i = flowCounter + 5;
        flowSeed = i % 128;
        // Reads the same location_ping_url resource as getApiHost.
        String string = this.resources.getString(R.string.location_ping_url);
        if (i % 2 == 0) {
            ((ConfigResources) null).superHashCode();
        }
        return string;
    }

    @Override
    public String getLabel10() {
        int i = flowSeed + 45;
        flowCounter = i % 128;
        String string = this.resources.getString(R.string.go_id_url);
        if (i % 2 != 0) {
            ((ConfigResources) null).superHashCode();
        }
        return string;
    }

    @Override
    public String getLabel11() {
        int i = flowCounter + 17;
        flowSeed = i % 128;
        // Plain resource read between two counter updates; no parity check follows.
        String string = this.resources.getString(R.string.image_storage);
        int i2 = flowSeed + 119;
        flowCounter = i2 % 128;
        return string;
    }

    @Override
    public String getLabel12() {
        int i = flowCounter + 75;
        flowSeed = i % 128;
        String string = this.resources.getString(R.string.face_recognition_image_storage);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return string;
    }

    @Override
    public String getLabel13() {
        int i = flowSeed + 55;
        flowCounter = i % 128;
        String string = this.resources.getString(R.string.sendbird_app_id);
        int i2 = flowSeed + 125;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return string;
    }

    @Override
    public String getLabel14() {
        int i = flowSeed + 85;
        flowCounter = i % 128;
        String string = this.resources.getString(R.string.welrolix_car_knowledge_base);
        int i2 = flowCounter + 17;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            ((ConfigResources) null).superHashCode();
        }
        return string;
    }

    @Override
    public String getLabel15() {
        int i = flowSeed + 13;
        flowCounter = i % 128;
        String string = this.resources.getString(R.string.welrolix_ride_knowledge_base);
        if (i % 2 != 0) {
            ((ConfigResources) null).superHashCode();
        }
        return string;
    }

    @Override
    public String getLabel16() {
        int i = flowSeed + 35;
        flowCounter = i % 128;
        String string = this.resources.getString(R.string.welrolix_kilat_knowledge_base);
        int i2 = flowSeed + 105;
        flowCounter = i2 % 128;
        return string;
    }

    @Override
    public String getLabel17() {
        int i = flowSeed + 47;
        flowCounter = i % 128;
        String string = this.resources.getString(R.string.key_clevertap_account_id);
        int i2 = flowCounter + 15;
        flowSeed = i2 % 128;
        return string;
    }

    @Override
    public String getLabel18() {
        int i = flowSeed + 23;
        flowCounter = i % 128;
        String string = this.resources.getString(R.string.key_clevertap_token);
        int i2 = flowSeed + 23;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int quotient = 23 / 0;
        }
        return string;
    }

    @Override
    public String getPubNubUrl() {
        return this.resources.getString(R.string.pubnub_url);
    }

    /** The API's address, which ConfigModule hands on as NetworkEndpointsConfig's API URL. */
    @Override
    public String getAppKey() {
        return this.resources.getString(R.string.server_url);
    }

    /** Handed on as NetworkEndpointsConfig's location-ping URL. */
    @Override
    public String getApiHost() {
        return this.resources.getString(R.string.location_ping_url);
    }

    /** Handed on as NetworkEndpointsConfig's tracking URL. */
    @Override
    public String getApiToken() {
        return this.resources.getString(R.string.tracking_url);
    }

    /** The push sender (project number) that the GCM registration asks a token for. */
    @Override
    public String getGcmSenderId() {
        return this.resources.getString(R.string.gcm_sender_id);
    }

    // Reverses the XOR encoding of a slice of the string table.
    private static String decode(char key, int offset, int length) {
        // A slice running past the table's end returns an empty string instead of throwing
        // ArrayIndexOutOfBoundsException.
        if (encodedChars.length < offset + length) return ""; // the table is stored empty
        int i = flowSeed + 121;
        flowCounter = i % 128;
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // Each character is table[offset + index] XOR (index * decodeMultiplier) XOR key; at
            // index 0 the product is 0, so the first character is just table[offset] XOR key.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeMultiplier ^ key);
        }
        String str = new String(chars);
        int i2 = flowSeed + 115;
        flowCounter = i2 % 128;
        return str;
    }

    /**
     * Calls Object.hashCode directly, since the class extends Object, giving the identity hash.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
