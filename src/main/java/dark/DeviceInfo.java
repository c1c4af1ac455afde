/*
 * Reports device and build facts: the Android ID, the supported ABIs and a device year class read
 * through the application context, plus a fixed minimum SDK level, version code and build type.
 */
package dark;

import android.content.Context;
import android.os.Build;

import com.facebook.device.yearclass.YearClass;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

public final class DeviceInfo {
    private final Context appContext;

    public static enum BuildType {
        DEBUG,
        INTEGRATION,
        RELEASE;
    }

    public DeviceInfo(Context context) {
        // Keeps the application context rather than the passed one, so the instance is tied to the
        // app's lifetime.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
    }

    public final int getMinSdkVersion() {
        return 19;
    }

    public final String getAndroidId() {
        return android.provider.Settings.Secure.getString(appContext.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    public final String getVersionCode() {
        return String.valueOf(113);
    }

    public final boolean isRelease() {
        return this.getBuildType() == DeviceInfo.BuildType.RELEASE;
    }

    public final boolean isDebug() {
        return this.getBuildType() == DeviceInfo.BuildType.DEBUG;
    }

    public final List<String> getSupportedAbis() {
        List list;
        // On Lollipop and later the full SUPPORTED_ABIS array is returned as a list; older devices
        // get a two-element list of CPU_ABI and CPU_ABI2.
        if (LocaleCompat.isLollipopOrLater()) {
            String[] abis = Build.SUPPORTED_ABIS;
            list = (List)ArraysKt.asList(abis);
        } else {
            list = CollectionsKt.listOf(new String[]{Build.CPU_ABI, Build.CPU_ABI2});
        }
        return list;
    }

    public final int getDeviceYearClass() {
        return YearClass.get(this.appContext);
    }

    public final BuildType getBuildType() {
        // Both literals are equal, so this yields RELEASE; isRelease is then true and isDebug
        // false.
        return "release".equals("release") ? DeviceInfo.BuildType.RELEASE : DeviceInfo.BuildType.DEBUG;
    }

}
