package dark;

import android.content.ContentResolver;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.regex.Pattern;

/**
 * Derives a device identifier by feeding system, network and settings values into a message digest.
 */
public final class DeviceIdentifier {

  public static DeviceIdResult computeId(final Context context, final int preferredSources) {
    final HashBuilder builder = new HashBuilder(context);

    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
      for (final String property : systemProperties) {
        try {
          final String value = DeviceIdSource.readSystemProperty(property, builder.settings);
          if (value != null && value.length() > 0) {
            builder.absorb(value.getBytes());
            break;
          }
        } catch (Exception e) {
          // Continue to next property
        }
      }
    }

    try {
      final Object manager = DeviceIdSource.invokeStatic(
          decodeString((byte) -data[55], data[10], data[9]),
          builder.appContext,
          new Class[]{String.class},
          new Object[]{ decodeString(data[24], data[8], (short) (data[8] & 0x188 | data[8] ^ 0x188)) },
          builder.settings);
      final String identifier = (String) DeviceIdSource.invokeMethod(
          decodeString(data[359], data[10], (short) (data[10] ^ 0x14b | data[10] & 0x14b)),
          manager,
          builder.settings);

      if (identifier != null) {
        // Only accept the value when its digits pass the Luhn checksum
        int sum = 0;
        boolean doubleDigit = false;
        for (int length = identifier.length(); length > 0; length--) {
          sum += luhnDigit(identifier, length, doubleDigit);
          doubleDigit = !doubleDigit;
        }
        if (sum % 10 == 0) {
          builder.absorb(identifier.getBytes());
        }
      }
    } catch (Exception e) {
      // Continue to next source
    }

    try {
      final Object manager = DeviceIdSource.invokeStatic(
          decodeString((byte) -data[55], data[10], data[9]),
          builder.appContext,
          new Class[]{String.class},
          new Object[]{ decodeString(data[24], data[8], (short) (data[8] & 0x188 | data[8] ^ 0x188)) },
          builder.settings);
      final String value = (String) DeviceIdSource.invokeMethod(
          decodeString((byte) -data[215], data[10], (short) (data[10] ^ 0x102 | data[10] & 0x102)),
          manager,
          builder.settings);

      if (value != null) {
        builder.absorb(value.getBytes());
      }
    } catch (Exception e) {
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      for (final String interfaceName : ifaceNames) {
        final byte[] macBytes = findMacAddress(interfaceName, builder.settings);
        final StringBuilder macBuilder = new StringBuilder(17);
        for (final byte macByte : macBytes) {
          if (macBuilder.length() > 0) {
            macBuilder.append(':');
          }
          macBuilder.append(String.format(decodeString((byte) -data[73], (byte) 82, (short) 253), macByte));
        }
        if (isValidMac(macBuilder.toString())) {
          builder.update(macBytes);
          break;
        }
      }
    } else {
      try {
        final WifiManager wifiManager = (WifiManager) DeviceIdSource.invokeStatic(
            decodeString((byte) -data[55], data[10], data[9]),
            builder.appContext,
            new Class[]{String.class},
            new Object[]{ decodeString((byte) -data[73], data[9], (short) (data[9] ^ 0x10f | data[9] & 0x10f)) },
            builder.settings);
        final WifiInfo wifiInfo = (WifiInfo) DeviceIdSource.invokeMethod(
            decodeString((short) 23, data[10], (short) (data[10] ^ 0x123 | data[10] & 0x123)),
            wifiManager,
            builder.settings);
        final String macAddress = (String) DeviceIdSource.invokeMethod(
            decodeString(data[12], data[10], data[196]),
            wifiInfo,
            builder.settings);

        if (macAddress != null && isValidMac(macAddress)) {
          builder.absorb(macAddress.getBytes());
        }
      } catch (Exception e) {
      }
    }
    if ((preferredSources & 1) != 0) {
      builder.updateString(decodeString(data[544], data[162], data[12]));
      builder.updateString(decodeString(data[202], data[162], (short) (data[162] ^ 0x160 | data[162] & 0x160)));
      builder.updateString(decodeString((byte) -data[55], data[162], (short) 256));
      builder.updateString(decodeString((short) 23, data[162], (short) 331));
      builder.updateString(decodeString((short) 23, data[162], (short) 291));
      builder.updateString(decodeString(data[12], data[162], (short) (seed & 0x17c)));
      try {
        final ContentResolver contentResolver = builder.appContext.getContentResolver();
        final String value = (String) DeviceIdSource.invokeStatic(
            decodeString(data[289], data[10], (short) 323),
            Class.forName(decodeString(data[79], (byte) -data[215], data[210])),
            new Class[]{Class.forName(decodeString(data[110], (byte) -data[215], (short) (seed & 0x39d))), String.class},
            new Object[]{contentResolver, decodeString((byte) (data[289] - 1), (byte) -data[215], (short) 467)},
            builder.settings);
        if (value != null) {
          builder.absorb(value.getBytes());
        }
      } catch (Exception e) {
      }
    }

    if ((preferredSources & 2) != 0) {
      builder.updateString(decodeString(data[202], data[162], (short) (seed + 3)));
    }

    if ((preferredSources & 4) != 0) {
      try {
        final byte classKey = (byte) -data[215];
        builder.updateInt(((Integer) DeviceIdSource.invokeMethod(
            decodeString(data[24], data[286], data[353]),
            Class.forName(decodeString(classKey, classKey, (short) 112)),
            builder.settings)).intValue());
      } catch (Exception e) {
      }

      try {
        final byte classKey = (byte) -data[215];
        builder.updateInt(((Integer) DeviceIdSource.invokeMethod(
            decodeString(data[24], data[286], (short) (data[286] | 0x1c5)),
            Class.forName(decodeString(classKey, classKey, (short) 112)),
            builder.settings)).intValue());
      } catch (Exception e) {
      }
    }

    return builder.finish();
  }


  private static byte[] findMacAddress(final String interfaceName, final DeviceIdSource.SourceSettings settings) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
      return emptyBytes;
    }
    
    try {
      for (final Enumeration<NetworkInterface> interfaces = 
               (Enumeration<NetworkInterface>) DeviceIdSource.invokeMethod(
                   decodeString(data[202], data[10], (short) (data[10] ^ 0x1cc | data[10] & 0x1cc)),
                   NetworkInterface.class, 
                   settings); 
           interfaces != null && interfaces.hasMoreElements(); ) {
        
        final NetworkInterface networkInterface = interfaces.nextElement();
        if (networkInterface == null) {
          continue;
        }
        
        if (interfaceName != null) {
          if (!interfaceName.equalsIgnoreCase(networkInterface.getName())) {
            continue;
          }
        }

        final byte[] hardwareAddress = networkInterface.getHardwareAddress();
        if (hardwareAddress == null) {
          continue;
        }
        
        return hardwareAddress;
      }
    } catch (Exception e) {
    }

    return emptyBytes;
  }

  private static boolean isValidMac(final String mac) {
    if (mac.length() != 17) {
      return false;
    }
    
    final String invalidMac = decodeString((short) 23, data[40], (short) 84);
    if (mac.equals(invalidMac)) {
      return false;
    }
    
    return macPattern.matcher(mac).find();
  }

  private static int luhnDigit(final String imei, final int endIndex, final boolean doubleValue) {
    final int startIndex = endIndex - 1;
    int digit = Integer.parseInt(imei.substring(startIndex, endIndex));
    if (doubleValue) {
      digit <<= 1;
      if ((digit / 10) != 0) {
        digit = (digit / 10) + (digit % 10);
      }
    }

    return digit;
  }

  static final class HashBuilder {
    private static final byte[] emptyKey = {};
    private final MessageDigest digest;
    private final Context appContext;
    private final DeviceIdSource.SourceSettings settings;
    private boolean finished;

    HashBuilder(final Context context) {
      try {
        this.appContext = context;
        this.settings = new DeviceIdSource.SourceSettings();
        MessageDigest digest = null;

        try {
          String algorithm = decodeText(emptyKey[12], (byte) (emptyKey[12] | 0x14), emptyKey[24]).intern();
          try {
            java.lang.reflect.Method getInstanceMethod = Class.forName(decodeText((short) 23, emptyKey[12], emptyKey[10]).intern())
                .getMethod(decodeText((short) 20, emptyKey[47], (byte) 36).intern(), String.class);
            digest = (MessageDigest) getInstanceMethod.invoke(null, new Object[]{algorithm});
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
        } catch (NoSuchAlgorithmException e) {
        }
        this.digest = digest;
        this.finished = false;
      } catch (Throwable t) {
        throw sneakyThrow(t);
      }
    }

    final void update(final byte... bytes) {
      if (!(bytes != null)) {
        return;
      }

      if (bytes.length > 0) {
        digest.update(bytes);
      }
    }

    final void absorb(final byte... bytes) {
      if (!(bytes != null)) {
        return;
      }

      if (bytes.length > 0) {
        digest.update(bytes);
        finished = true;
      }
    }

    final void updateString(final String settingName) {
      final String value = DeviceIdSource.readSetting(appContext, settingName, settings);
      if (!(value != null)) {
        return;
      }

      if (value.length() > 0) {
        digest.update(value.getBytes());
      }
    }

    final DeviceIdResult finish() {
      try {
        final MessageDigest currentDigest = digest;
        byte[] digestBytes;
        try {
          Class<?> digestClass = Class.forName(decodeText((short) 23, emptyKey[12], emptyKey[10]).intern());
          byte reflectFlags = emptyKey[37];
          byte reflectIndex = (byte) -emptyKey[11];
          java.lang.reflect.Method digestMethod = digestClass.getMethod(decodeText(reflectFlags, reflectIndex, (byte) (reflectIndex + 4)).intern());
          digestBytes = (byte[]) digestMethod.invoke(currentDigest);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
        return DeviceIdResult.wrap(digestBytes, finished);
      } catch (Throwable t) {
        throw sneakyThrow(t);
      }
    }

    final void updateInt(final int value) {
      byte[] bytes = {
          (byte) (value >> 24),
          (byte) (value >> 16),
          (byte) (value >> 8),
          (byte) value
      };
      digest.update(bytes);
    }


    // Decodes a string from the key table; the first value is seeded, later ones are derived from table steps
    private static String decodeText(short type, short length, byte code) {
      byte[] buffer = emptyKey;
      byte[] result = new byte[27 - length];
      int limit = result.length - 1;
      int baseValue = code + 4;
      int value = type + 83;
      int idx = 0;
      while (true) {
        result[idx] = (byte) value;
        if (idx == limit) {
          return new String(result, 0);
        }
        idx++;
        baseValue += 1;
        value = (value - buffer[baseValue]) - 3;
      }
    }
  }

  private static byte[] data;
  private static final String[] systemProperties;
  private static int seed;

  static {
    loadData();
    pathCandidates = new String[] {
        decodeString(data[31], (byte) -data[215], (short) (seed & 0x3be)),
        decodeString(data[162], (byte) -data[215], (short) (seed & 0x108 | seed ^ 0x108)),
        decodeString(data[42], (byte) -data[215], (short) 403)
    };
    final byte nextValue = (byte) (data[40] + 1);
    systemProperties = new String[] {
        decodeString(data[162], (byte) (data[40] + 2 - 1), (short) 429),
        decodeString(data[9], (byte) (data[9] ^ 0x48 | data[9] & 0x48), (short) 529),
        decodeString(data[10], nextValue, (short) (nextValue ^ 0x130 | nextValue & 0x130)),
    };
    macPattern = Pattern.compile(decodeString(data[46], (byte) (data[46] | 0x49), (short) 201));
    ifaceNames = new String[] {
        decodeString((byte) -data[73], data[165], (short) (seed & 0x3bb)),
        decodeString(data[24], data[9], (short) (data[9] ^ 0x81 | data[9] & 0x81)),
    };
    emptyBytes = new byte[0];
  }

  // Decodes a string from the data table; each following character steps down by the next table value
  private static String decodeString(final short seedOffset, final byte shift, final short indexOffset) {
    final byte[] buffer = data;
    final byte[] decoded = new byte[40 - seedOffset];
    final int limit = decoded.length - 1;
    int featureIndex = 0;
    int position = indexOffset + 4;
    int value = 119 - shift;
    while (true) {
      decoded[featureIndex] = (byte) value;
      if (featureIndex == limit) {
        break;
      }
      featureIndex += 1;
      final byte step = buffer[position];
      position += 1;
      value = value - step + 1;
    }
    return new String(decoded, 0).intern();
  }

  private static void loadData() {
    byte[] raw = new byte[572];
    try {
      System.arraycopy(
          ""
              .getBytes("\u0049\u0053\u004F\u002D\u0038\u0038\u0035\u0039\u002D\u0031"), 
          0, 
          raw, 
          0, 
          raw.length);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
    data = raw;
    seed = 231;
  }

  // Rethrows any throwable without wrapping it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static String[] pathCandidates;
  private static final byte[] emptyBytes;
  private static final Pattern macPattern;
  private static final String[] ifaceNames;
}
