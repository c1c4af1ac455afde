package dark;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.TouchDelegate;
import android.view.View;
import android.webkit.MimeTypeMap;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;

@Deprecated
public class DeviceInfo3 {
    // Rolling counters; their parity picks between branches, some of which fault on purpose.
    private static int sequenceA = 1;
    private static int sequenceB = 0;
    private String emptyTag;
    public Context context;
    private static int sequenceStep = 3;

    public DeviceInfo3(Context context) {
        try {
            this.emptyTag = "";
            this.context = context;
        } catch (Exception exception) {
            throw exception;
        }
    }

    public static void expandTouchArea(final View view, final int leftExtra, final int topExtra, final int rightExtra, final int bottomExtra) {
        final View parentView = (View) view.getParent();
        parentView.post(new Runnable() {
            @Override
            public void run() {
                Rect hitRect = new Rect();
                view.getHitRect(hitRect);
                hitRect.bottom += bottomExtra;
                hitRect.right += rightExtra;
                hitRect.top -= topExtra;
                hitRect.left -= leftExtra;
                parentView.setTouchDelegate(new TouchDelegate(hitRect, view));
            }
        });
        int i = sequenceB + 39;
        sequenceA = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public String getAndroidVersion() {
        int i = sequenceB + 107;
        sequenceA = i % 128;
        String str = Build.VERSION.RELEASE;
        int j = sequenceA + 33;
        sequenceB = j % 128;
        if (j % 2 != 0) {
            ((DeviceInfo3) null).superHashCode();
        }
        return str;
    }

    public String getManufacturer() {
        int i = sequenceA + 3;
        sequenceB = i % 128;
        String str;
        if (i % 2 == 0) {
            str = Build.MANUFACTURER;
        } else {
            str = Build.MANUFACTURER;
            int j = 96 / 0;
        }
        return str;
    }

    public String getModel() {
        int i = sequenceA + 113;
        sequenceB = i % 128;
        String str = Build.MODEL;
        i = sequenceA + 7;
        sequenceB = i % 128;
        if (i % 2 != 0) {
            int k = ((Object[]) null).length;
        }
        return str;
    }

    public String getDeviceName() {
        int i = sequenceB + 39;
        sequenceA = i % 128;
        String str1 = getManufacturer();
        String str2 = getModel();
        String str3 = String.format("%s %s", str1, str2);
        if (str2.startsWith(str1)) {
            i = sequenceA + 101;
            sequenceB = i % 128;
            if (i % 2 != 0) {
                i = 9 / 0;
            }
        } else {
            str2 = str3;
        }
        return str2;
    }

    public boolean isGpsEnabled() {
        int i = sequenceA + 49;
        sequenceB = i % 128;
        LocationManager locationManager = (LocationManager) this.context.getSystemService("location");
        boolean enabled = locationManager.isProviderEnabled("gps");
        if (i % 2 != 0) {
            ((DeviceInfo3) null).superHashCode();
        }
        return enabled;
    }

    public String getLibraryVersion() {
        int i = sequenceB + 1;
        sequenceA = i % 128;
        i = sequenceA + 117;
        sequenceB = i % 128;
        return "4.26.0";
    }

    public String getAndroidId() {
        int i = sequenceA + 77;
        sequenceB = i % 128;
        String str = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
        i = sequenceA + 81;
        sequenceB = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    public String getCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String str = dateFormat.format(calendar.getTime());
        int i = sequenceB + 19;
        sequenceA = i % 128;
        if (i % 2 == 0) {
            i = 95 / 0;
        }
        return str;
    }

    public String getNetworkType() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService("connectivity");
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            return decodeString(2, 1, new char[]{'\ufffa', '\u0007'}, false, 74).intern();
        }
        if (networkInfo.getType() != 1) {
            if (networkInfo.getType() == 0) {
                switch (networkInfo.getSubtype()) {
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                        return "2G";
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                        int k = sequenceA + 35;
                        sequenceB = k % 128;
                        if (k % 2 != 0) {
                            ((DeviceInfo3) null).superHashCode();
                        }
                        return "3G";
                    case 13:
                        return "4G";
                    default:
                        break;
                }
            }
            return "-";
        }
        int i = sequenceB + 115;
        sequenceA = i % 128;
        return "WIFI";
    }

    public boolean isMobileDataEnabled() {
        TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService("phone");
        if (telephonyManager.getSimState() != 5) {
            return false;
        }
        int m = sequenceB + 79;
        sequenceA = m % 128;
        if (Build.VERSION.SDK_INT < 17) {
            if (Settings.Secure.getInt(this.context.getContentResolver(), "mobile_data", 1) == 1) {
                int j = sequenceB + 121;
                sequenceA = j % 128;
                return true;
            }
            return false;
        }
        if (Settings.Global.getInt(this.context.getContentResolver(), "mobile_data", 1) != 1) {
            return false;
        }
        m = sequenceB + 47;
        sequenceA = m % 128;
        return m % 2 != 0;
    }

    public boolean isNetworkConnected() {
        int i = sequenceB + 59;
        sequenceA = i % 128;
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService("connectivity");
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            i = sequenceB + 79;
            sequenceA = i % 128;
            if (networkInfo.isConnected()) {
                return true;
            }
        }
        return false;
    }

    public int getLocationMode()
            throws Settings.SettingNotFoundException
    {
        int i = sequenceA + 55;
        sequenceB = i % 128;
        int j = Settings.Secure.getInt(this.context.getContentResolver(), "location_mode");
        if (i % 2 != 0)
        {
            int k = 3 / 0;
        }
        i = sequenceA + 9;
        sequenceB = i % 128;
        return j;
    }

    public String formatDouble(Double value)
    {
        int i = sequenceB + 1;
        sequenceA = i % 128;
        String formatted = String.format("%.1f", value);
        i = sequenceB + 69;
        sequenceA = i % 128;
        if (i % 2 == 0)
        {
            ((DeviceInfo3) null).superHashCode();
        }
        return formatted;
    }

    public String getAppVersionName()
    {
        int r = sequenceA + 107;
        sequenceB = r % 128;
        String versionName;
        try
        {
            versionName = getPackageInfo(this.context.getPackageName()).versionName;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return "";
        }
        if (r % 2 != 0)
        {
            ((DeviceInfo3) null).superHashCode();
        }
        return versionName;
    }

    /**
     * When the app was last installed or updated, in milliseconds since the epoch; "" when the
     * package cannot be read.
     */
    public String getAppLastUpdatedAt()
    {
        try
        {
            return String.valueOf(getPackageInfo(this.context.getPackageName()).lastUpdateTime);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return "";
        }
    }

    public String getIpAddress()
    {
        int i = sequenceB + 115;
        sequenceA = i % 128;
        try
        {
            Iterator interfaces = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
            while (interfaces.hasNext())
            {
                int k = sequenceA + 95;
                sequenceB = k % 128;
                NetworkInterface networkInterface = (NetworkInterface) interfaces.next();
                Iterator addresses = Collections.list(networkInterface.getInetAddresses()).iterator();
                while (addresses.hasNext())
                {
                    int l = sequenceA + 83;
                    sequenceB = l % 128;
                    InetAddress inetAddress = (InetAddress) addresses.next();
                    boolean isLoopBackAddr = inetAddress.isLoopbackAddress();
                    if (l % 2 != 0)
                    {
                        int m = 24 / 0;
                    }
                    if (!isLoopBackAddr)
                    {
                        int n = sequenceB + 27;
                        sequenceA = n % 128;
                        return inetAddress.getHostAddress();
                    }
                    int i1 = sequenceB + 109;
                    sequenceA = i1 % 128;
                }
                int i2 = sequenceA + 53;
                sequenceB = i2 % 128;
            }
            int i3 = sequenceA + 33;
            sequenceB = i3 % 128;
        }
        catch (Exception e)
        {
            // Any failure while walking the interfaces yields an empty address.
        }
        int j = sequenceB + 69;
        sequenceA = j % 128;
        return "";
    }

    public String getMimeType(String fileUrl)
    {
        int i = sequenceB + 9;
        sequenceA = i % 128;
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(fileUrl));
        if (i % 2 == 0)
        {
            int j = 81 / 0;
        }
        i = sequenceB + 121;
        sequenceA = i % 128;
        return mimeType;
    }

    public String getFileExtension(String fileUrl)
    {
        int i = sequenceA + 15;
        sequenceB = i % 128;
        String extension = MimeTypeMap.getFileExtensionFromUrl(fileUrl);
        i = sequenceB + 79;
        sequenceA = i % 128;
        return extension;
    }

    private PackageInfo getPackageInfo(String packageName)
            throws PackageManager.NameNotFoundException
    {
        int i = sequenceA + 53;
        sequenceB = i % 128;
        PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(packageName, 0);
        int k = sequenceB + 83;
        sequenceA = k % 128;
        return packageInfo;
    }

    @SuppressLint({"NewApi"})
    public String getGmsVersionCode()
    {
        int sa = sequenceB + 123;
        sequenceA = sa % 128;
        String versionCode;
        PackageInfo gmsPackInfo;
        try
        {
            gmsPackInfo = getPackageInfo("com.google.android.gms");
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return "PackageNameNotFound";
        }
        // The SDK threshold depends on the counter parity.
        if (Build.VERSION.SDK_INT < (sa % 2 == 0 ? 70 : 28))
        {
            versionCode = String.valueOf(gmsPackInfo.versionCode);
        }
        else
        {
            int v = sequenceA + 45;
            sequenceB = v % 128;
            versionCode = String.valueOf(gmsPackInfo.getLongVersionCode());
            if (v % 2 != 0)
            {
                ((DeviceInfo3) null).superHashCode();
            }
        }
        int i = sequenceB + 9;
        sequenceA = i % 128;
        return versionCode;
    }

    public String getGmsVersionName()
    {
        int r = sequenceB + 77;
        sequenceA = r % 128;
        String versionName;
        try
        {
            versionName = getPackageInfo("com.google.android.gms").versionName;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return "PackageNameNotFound";
        }
        if (r % 2 == 0)
        {
            int i = 81 / 0;
        }
        return versionName;
    }

    public String getDeviceIdentifier()
    {
        String adId = new PlayServicesChecker2(this.context).checkPlayServices().getMessage();

        int i = sequenceB + 49;
        sequenceA = i % 128;

        return adId;
    }

    public Integer getSdkInt()
    {
        int i = sequenceA + 1;
        sequenceB = i % 128;
        Integer sdkInt = Build.VERSION.SDK_INT;
        i = sequenceA + 45;
        sequenceB = i % 128;
        if (i % 2 != 0)
        {
            int ls = ((Object[]) null).length;
        }
        return sdkInt;
    }

    // Rebuilds an encoded string: offsets each char, rotates by median and optionally reverses.
    private static String decodeString(int length, int median, char[] input,
                                       boolean reverse, int statusMsg)
    {
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++)
        {
            decoded[i] = (char) (input[i] + statusMsg);
            decoded[i] -= sequenceStep;
        }
        if (median > 0)
        {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int split = length - median;
            System.arraycopy(copy, 0, decoded, split, median);
            System.arraycopy(copy, median, decoded, 0, split);
        }
        char[] result;
        if (!reverse)
        {
            result = decoded;
        }
        else
        {
            int m = sequenceB + 23;
            sequenceA = m % 128;
            int n;
            result = new char[length];
            if (m % 2 == 0)
            {
                n = 1;
            }
            else
            {
                n = 0;
            }
            while (n < length)
            {
                int j = sequenceB + 89;
                sequenceA = j % 128;
                if (j % 2 == 0)
                {
                    result[n] = decoded[(length << n) * 0];
                    n += 106;
                    continue;
                }
                result[n] = decoded[length - n - 1];
                n++;
            }
        }
        return new String(result);
    }

    // Invoked on a null receiver to fault deliberately.
    private int superHashCode()
    {
        return super.hashCode();
    }
}
