/*
 * Keeps the driver profile and a few driver settings (push tokens, a timeout, a cash preference)
 * in SharedPreferences, storing objects as Gson JSON and plain values directly. The profile is
 * cached in memory: getProfile loads it lazily under a class-wide lock, and saveProfile writes it
 * through and replaces the cache under the same lock. Derived answers such as truck check, vehicle
 * category and service name all come from the cached profile's vehicle type. clearPreferences
 * drops the cache and the stored keys, so the next read reloads.
 */
package dark;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.Map;
import android.text.TextUtils;

@Deprecated
public class DriverProfilePrefs {
    /**
     * Shared fallback returned by readPref when no usable profile JSON is stored;
     * fillProfileFromPrefs spots it with instanceof and returns it unfilled.
     */
    public static final IndonesiaDefaultConfig defaultConfig = new IndonesiaDefaultConfig();
    private SharedPreferences prefs;
    private Gson gson;
    private CrashReporter crashReporter;
    private SessionStore statusSource;
    /**
     * Null until the first getProfile or saveProfile, and set back to null by clearPreferences so
     * the next getProfile reloads from prefs.
     */
    private DriverProfileEntity profileCache = null;

    public DriverProfilePrefs(SharedPreferences prefs, Gson gson, CrashReporter crashReporter, SessionStore statusSource) {
        this.prefs = prefs;
        this.gson = gson;
        this.crashReporter = crashReporter;
        this.statusSource = statusSource;
    }

    public String getDriverId() {
        return getProfile().getId();
    }

    public String getDriverName() {
        // Returns the profile's vehicle type, which isTruckVehicle and getVehicleCategory compare
        // against fixed strings.
        return getProfile().getVehicleType();
    }

    public boolean isDriverOnline() {
        return statusSource.isLoggedIn();
    }

    public boolean hasVehicleNumber() {
        return !TextUtils.isEmpty(getProfile().getTaxiId());
    }

    @Deprecated
    public void saveProfile(DriverProfileEntity driverProfile) {
        // Same class-wide lock as the lazy load in getProfile, so a save and a load cannot
        // interleave and leave the cache older than what was written.
        synchronized (DriverProfilePrefs.class) {
            String cachedProfileString = gson.toJson(driverProfile);
            prefs.edit().putString(decrypt('\ub67c', 0, new char[]{}, new char[]{}, new char[]{}).intern(), cachedProfileString).apply();
            // apply() persists asynchronously, but the cache is set at once, so getProfile on this
            // instance sees the new profile immediately.
            profileCache = driverProfile;
        }
    }

    public void saveCashPreference(TierGroup cashPreferenceJson) {
        prefs.edit().putString("com.obvaria.driver.driverProfile.CASH_PREF_V2", gson.toJson(cashPreferenceJson)).apply();

    }

    public void saveFcmToken(String fcmToken) {
            prefs.edit().putString("com.obvaria.driver.driverProfile.FCM_TOKEN", fcmToken).apply();
    }

    public void saveGcmToken(String gcmToken) {
        prefs.edit().putString("com.obvaria.driver.driverProfile.GCM_TOKEN", gcmToken).apply();
    }

    public void saveSinbinTimeout(Long sinbinTimeout) {
        // The Long is unboxed here, so passing null throws NullPointerException.
        prefs.edit().putLong("DRIVER_SINBIN_TIMEOUT", sinbinTimeout).apply();
    }

    public void saveProfileFromJson(String taxiId) {
        // Despite the name, the argument is a taxi id: the current profile is copied with that
        // taxi id and saved.
        saveProfile(rebuildProfile(taxiId));
    }

    public void resetProfile() {
        // Saving with taxi id "" makes hasVehicleNumber return false afterwards, since
        // TextUtils.isEmpty("") is true.
        saveProfileFromJson("");
    }

    public String getGcmToken() {
        return prefs.getString("com.obvaria.driver.driverProfile.GCM_TOKEN", "");
    }

    public Long getSinbinTimeout() {
        return prefs.getLong("DRIVER_SINBIN_TIMEOUT", 0);
    }

    @Deprecated
    public String getFcmToken() {
        return prefs.getString("com.obvaria.driver.driverProfile.FCM_TOKEN", "");
    }

    public TierGroup getCashPreference() {
        return readPref("com.obvaria.driver.driverProfile.CASH_PREF_V2", TierGroup.class, null);
    }

    public DriverProfileEntity getProfile() {
        // Outer check skips the lock once cached; the inner re-check stops a second waiting thread
        // from loading again.
        if (profileCache == null) {
            synchronized (DriverProfilePrefs.class) {
                if (profileCache == null) {
                    // readPref yields defaultConfig when the key is absent, empty or malformed;
                    // otherwise the typed parse is then overlaid with raw map values.
                    profileCache = fillProfileFromPrefs(readPref(decrypt('\ub67c', 0, new char[]{}, new char[]{}, new char[]{}).intern(), DriverProfileEntity.class, defaultConfig));
                }
            }
        }
        return profileCache;
    }

    private DriverProfileEntity fillProfileFromPrefs(DriverProfileEntity driverProfile) {
        if (driverProfile instanceof IndonesiaDefaultConfig) {
            crashReporter.logException(new Exception("Invalid driver profile"));
            return driverProfile;
        }
        // Reads the same stored string a second time to parse it as an untyped map.
        String cachedProfileString = prefs.getString(decrypt('\ub67c', 0, new char[]{}, new char[]{}, new char[]{}).intern(), null);
        Map map;

        try {
            // A generic map exposes the raw keys regardless of how the entity's fields bind.
            map = gson.fromJson(cachedProfileString, new TypeToken<Map<String, Object>>() {}.getType());
        } catch (JsonSyntaxException e) {
            // Logs a new exception rather than the caught one, then falls through to the null-map
            // path below.
            crashReporter.logException(new JsonSyntaxException("Error while parsing driverprofile json"));
            e.printStackTrace();
            map = null;
        }
        if (map == null) {
            crashReporter.logException(new Exception("driverProfile is null"));
            return driverProfile;
        }
        // Each raw key present overrides the typed parse; the casts throw ClassCastException if a
        // value is not a string.
        if (map.containsKey("driverId")) {
            driverProfile.setId((String) map.get("driverId"));
        }
        if (map.containsKey("taxiID")) {
            driverProfile.setTaxiId((String) map.get("taxiID"));
        }
        if (map.containsKey("username")) {
            driverProfile.setEmail((String) map.get("username"));
        }
        return driverProfile;
    }

    public boolean isCashEnabled() {
        return statusSource.isSoftSignedOut();
    }

    private <T> T readPref(String key, Class<T> clazz, T defValue) {
        // Null or empty JSON and malformed JSON both return defValue; only fillProfileFromPrefs
        // logs parse problems.
        String json = prefs.getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return defValue;
        }
        try {
            return gson.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            return defValue;
        }
    }

    public void clearPreferences() {
        // Clearing the cache first means the next getProfile reloads; with the key removed that
        // reload returns defaultConfig.
        profileCache = null;
        prefs.edit()
                .remove(decrypt('\ub67c', 0, new char[]{}, new char[]{}, new char[]{}).intern())
                .remove("com.obvaria.driver.driverProfile.FCM_TOKEN")
                .remove("DRIVER_SINBIN_TIMEOUT")
                .remove("com.obvaria.driver.driverProfile.CASH_PREF")
                .remove("com.obvaria.driver.driverProfile.GCM_TOKEN")
                .apply();
    }

    private DriverProfileEntity rebuildProfile(String taxiId) {
        // Keeps the stored phone as is and replaces only the taxi id.
        DriverProfileEntity originalDriverProfile = getProfile();
        DriverProfileEntity modifiedDriverProfile = copyProfile(taxiId, originalDriverProfile.getPhone(), originalDriverProfile);
        return modifiedDriverProfile;
    }

    public boolean isTruckVehicle(){
        String driverName = getDriverName();
        // True only for the four exact truck type strings; any other value, including a
        // differently cased one, counts as not a truck.
        if(!driverName.equals("gobox-large-closed-truck") && !driverName.equals("gobox-large-open-truck")
                && !driverName.equals("gobox-small-closed-truck")
                && !driverName.equals("gobox-small-open-truck"))
            return false;
        else return true;
    }

    public int getVehicleCategory(){
        String driverName = getDriverName();
        // Maps the four truck types to codes 34 to 37; for example "gobox-large-open-truck" gives
        // 36.
        switch (driverName){
            case "gobox-small-open-truck":
                return 34;
            case "gobox-large-open-truck":
                return 36;
            case "gobox-small-closed-truck":
                return 35;
            case "gobox-large-closed-truck":
                return  37;
        }
        // any non-truck vehicle
        return 23;
    }

    /** The stored driver's legacy vehicle type, as VehicleTypeHelper maps it. */
    public LegacyVehicleType getDriverType() {
        return VehicleTypeHelper.legacyTypeOf(getProfile().getVehicleType());
    }

    public String getServiceName() {
        // The four truck codes share one service name and 23 maps to another.
        switch (getVehicleCategory()){
            case 35:
            case 34:
            case 37:
            case 36:
                return "GoBox";
            case 23:
                return "GoKilat";
        }
        return "";
    }

    private DriverProfileEntity copyProfile(String taxiId, String phone, DriverProfileEntity driverProfile) {
        // Copies every field of the source profile except phone and taxi id, which come from the
        // arguments; argument order must follow the constructor.
        return new DriverProfileEntity(driverProfile.getId(), driverProfile.getName(), phone, driverProfile.getEmail(), driverProfile.getPhotograph(), driverProfile.getVehiclePlateNumber(), taxiId, driverProfile.getVehicleType(), driverProfile.getChatHandle(), driverProfile.getChatToken(), driverProfile.getStatus(), driverProfile.getServiceArea(), driverProfile.getFleetName(), driverProfile.getCountry());
    }

    private static int CipherSeedA = 0;
    private static long CipherSeedB = 0L;
    private static char CipherSeedC = '\u8d8b';

    // Decodes an obfuscated string constant from its character arrays.
    private static String decrypt(char keyMask, int offset, char[] data, char[] state, char[] key) {
        if (data.length == 0) return ""; // an empty constant has no key to mask
        // Clones so the caller's arrays stay untouched; key needs at least four chars and state at
        // least three, or indexing throws.
        char[] keyword = key.clone();
        char[] msg = state.clone();
        keyword[0] ^= keyMask;
        msg[2] += (char) offset;
        char[] out = new char[data.length];

        int i = 0;
        while (i < out.length) {
            KeySchedule.advance(keyword, msg, i);
            // Each output char is the data char XORed with a key char chosen by (i + 3) % 4 after
            // the key schedule step, and with the three static seeds.
            out[i] = (char) (data[i] ^ keyword[(i + 3) % 4] ^ CipherSeedB ^ CipherSeedA ^ CipherSeedC);
            i++;
        }

        return new String(out);

    }

}
