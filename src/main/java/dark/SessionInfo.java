/*
 * Holds a snapshot of a driver session (device, app, location, account and status values) and
 * flattens it into an ordered map with toMap. toMap inserts one entry per field under a key built
 * by decryptString from a static char table, then adds entries for tags and permissions through
 * putFlags. The static flowCounter and flowIndex are rewritten by every decryptString and toMap
 * call, so the sequence of branches taken depends on all earlier calls across all instances.
 */
package dark;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class SessionInfo extends BookingBase2 {
  /**
   * These four fields are static and shared by every instance; decryptString and toMap update
   * flowCounter and flowIndex on each call.
   */
  private static int flowCounter = 1;
  private static int flowIndex;
  private static char[] keyChars = {};
  private static long keyMask = 3662416117373981115L;

  public String appVersion;

  public Double latitude;

  public Double longitude;

  private Integer rating;

  private Double accuracy;

  private final String osVersion;

  private final String deviceModel;

  private final String manufacturer;

  private final Integer sdkVersion;

  private final String locale;

  private final String timezone;

  private Set<String> tags;

  private String driverName;

  private String token;

  private boolean isLoggedIn;

  private boolean isActive;

  private Integer retryCount;

  private Set<String> permissions;

  public final String sessionId;

  public String vehicleType;

  public Integer networkType;

  public Integer versionCode;

  public Integer batteryLevel;

  private final String fcmToken;

  private Boolean isOnline;

  private Boolean isAvailable;

  public SessionInfo(
      boolean isAvailable,
      String driverName,
      String token,
      boolean isLoggedIn,
      boolean isActive,
      Integer retryCount,
      Set<String> tags,
      String sessionId,
      String appVersion,
      Integer versionCode,
      Double latitude,
      Double longitude,
      String vehicleType,
      Integer batteryLevel,
      Integer networkType,
      Integer paymentType,
      Integer serviceType,
      Boolean isOnline,
      String fcmToken,
      Double accuracy,
      String osVersion,
      String deviceModel,
      String manufacturer,
      Integer sdkVersion,
      String locale,
      String timezone,
      Integer rating,
      Set<String> permissions) {
    // The superclass receives rating and paymentType, while this class's own rating field is set
    // from serviceType.
    super(rating, paymentType);
    this.sessionId = sessionId;
    this.appVersion = appVersion;
    this.versionCode = versionCode;
    this.latitude = latitude;
    this.longitude = longitude;
    this.vehicleType = vehicleType;
    this.batteryLevel = batteryLevel;
    this.networkType = networkType;
    this.rating = serviceType;
    this.fcmToken = fcmToken;
    this.accuracy = accuracy;
    this.isOnline = isOnline;
    this.osVersion = osVersion;
    this.deviceModel = deviceModel;
    this.manufacturer = manufacturer;
    this.sdkVersion = sdkVersion;
    this.locale = locale;
    this.timezone = timezone;
    this.isAvailable = isAvailable;
    this.tags = tags;
    this.driverName = driverName;
    this.token = token;
    this.isLoggedIn = isLoggedIn;
    this.isActive = isActive;
    this.retryCount = retryCount;
    this.permissions = permissions;
  }

  public Map<String, Object> toMap() {
    // LinkedHashMap keeps insertion order, so entries iterate in the order of the puts below; an
    // equal key would replace the earlier value.
    Map<String, Object> map = new LinkedHashMap<String, Object>();
    // Key ranges in the table are consecutive: each start is the previous start plus its length
    // (0+8=8, 8+7=15, and so on up to 229+22=251).
    map.put(decryptString('\u62ec', 0, 8).intern(), this.sessionId);
    map.put(decryptString('\uf0a9', 8, 7).intern(), this.appVersion);
    map.put(decryptString('\u4ada', 15, 15).intern(), this.accuracy);
    map.put(decryptString('\u0daf', 30, 12).intern(), this.osVersion);
    map.put(decryptString('\u3252', 42, 15).intern(), this.deviceModel);
    map.put(decryptString('\ufe9c', 57, 10).intern(), this.manufacturer);
    map.put(decryptString('\0', 67, 19).intern(), this.sdkVersion);
    map.put(decryptString('\0', 86, 16).intern(), this.locale);
    map.put(decryptString('\u0708', 102, 3).intern(), this.isAvailable);
    map.put(decryptString('\0', 105, 4).intern(), this.driverName);
    map.put(decryptString('\uddd5', 109, 4).intern(), this.token);
    map.put(decryptString('\u9a80', 113, 3).intern(), Boolean.valueOf(this.isLoggedIn));
    map.put(decryptString('\0', 116, 3).intern(), Boolean.valueOf(this.isActive));
    map.put(decryptString('\0', 119, 3).intern(), this.retryCount);
    map.put(decryptString('\ucbb9', 122, 11).intern(), this.timezone);
    map.put(decryptString('\ub80d', 133, 9).intern(), this.versionCode);
    map.put(decryptString('\0', 142, 16).intern(), this.batteryLevel);
    map.put(decryptString('\0', 158, 18).intern(), this.networkType);
    map.put(decryptString('\0', 176, 11).intern(), getPaymentName());
    map.put(decryptString('\0', 187, 11).intern(), getServiceName());
    map.put(decryptString('\0', 198, 15).intern(), this.vehicleType);
    map.put(decryptString('\0', 213, 13).intern(), this.rating);
    map.put(decryptString('\u0873', 226, 3).intern(), this.isOnline);
    map.put(decryptString('\0', 229, 22).intern(), this.fcmToken);
    putFlags(this.tags, map);
    putFlags(this.permissions, map);
    // flowIndex is advanced from flowCounter, and only the parity of next picks the branch; e.g.
    // flowCounter 1 gives 120, which is even, so the branch is skipped.
    int next = flowCounter + 119;
    flowIndex = next % 128;
    if (next % 2 != 0) {
      // Dereferences a null instance and so throws a NullPointerException
      ((SessionInfo) null).superHashCode();
    }
    return map;
  }

  /**
   * Builds a string of the given length from keyChars starting at offset. flowIndex stays fixed
   * inside the loop, so step, and with it the formula, is the same for every char of one call.
   * Example with flowIndex 0: counter 125 is odd, so index starts at 0; flowIndex becomes
   * (125+119)%128 = 116; step 145 is odd, so every char uses the XOR formula.
   */
  private static String decryptString(char key, int offset, int length) {
    int counter = flowIndex + 125;
    flowCounter = counter % 128;
    char[] chars;
    int index;
    if (counter % 2 != 0) {
      chars = new char[length];
      index = 0;
    } else {
      chars = new char[length];
      // Starting at index 1 leaves chars[0] as the zero char.
      index = 1;
    }
    int next = flowCounter + 119;
    flowIndex = next % 128;
    while (index < length) {
      int step = flowIndex + 29;
      flowCounter = step % 128;
      if (step % 2 == 0) {
        chars[index] = (char) ((keyChars[offset << index] & (index & keyMask)) % key);
        // A jump of 72 ends the loop after one char for any length up to 72.
        index += 72;
        continue;
      }
      // The long XOR result is cast to char, which keeps only its low 16 bits.
      chars[index] = (char) (keyChars[offset + index] ^ keyMask * index ^ key);
      index++;
    }
    return new String(chars);
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
