package dark

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import com.obvaria.driver.network.deviceid.GetWidevineIdUseCase
import java.net.NetworkInterface
import java.util.Enumeration

/**
 * Gathers device attributes into numbered fields. getPingUrl flattens them into one string, and
 * getBaseUrl returns a device id.
 */
class DeviceFingerprint(context: Context, private val config: FeatureToggles) : UrlConfig {

    /**
     * Keeps the application context so this object never holds on to an Activity.
     */
    private val context = context.applicationContext

    /**
     * Lazy values are read once per instance, so later changes on the device are not seen. A
     * failed read gives "UNKNOWN".
     */
    private val adbEnabled: String by lazy {
        try {
            when (SystemSettingsReader.readInt(context, 1)) {
                1 -> "0"
                else -> "1"
            }
        } catch (error: Throwable) {
            ErrorReporter2.report(error)
            "UNKNOWN"
        }
    }

    private val totalStorageMb: Long by lazy { readTotalStorageMb() }
    private val hardwareSignature: String by lazy { readHardwareSignature() }

    private val screenResolution: String by lazy { readScreenResolution() }

    private val serialNumber: String by lazy { readSerialNumber() }

    /**
     * Get network interface MAC address
     */
    @SuppressLint("HardwareIds")
    private fun getWlanMacAddress(): String {
        try {
            val all: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
            // Only the first interface named wlan0 counts. With no such interface, or on any
            // exception, the result is "UNKNOWN".
            for (nif in all) {
                if (!nif.name.equals("wlan0", ignoreCase = true)) continue

                val macBytes = nif.hardwareAddress ?: return "UNKNOWN"
                // Each byte becomes two hex digits and a colon, then the last colon is dropped:
                // bytes 0x0A, 0x1B give "0A:1B".
                val res1 = StringBuilder()
                for (b in macBytes) {
                    res1.append(String.format("%02X:", b))
                }
                if (res1.isNotEmpty()) {
                    res1.deleteCharAt(res1.length - 1)
                }
                return res1.toString()

            }
        } catch (ex: Exception) {
            ErrorReporter2.report(ex)
        }

        return "UNKNOWN"
    }

    private fun readSerialNumber(): String {
        var serial: String? = null

        // On O and later the serial is read only with READ_PHONE_STATE. Without it, serial stays
        // null and the property fallback below runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (PermissionUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                serial = Build.getSerial()
            }
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            serial = Build.SERIAL
        }

        if (serial == null) {
            // If all else fails, try SystemProperties
            serial = SerialNumberReader.readSerialNumber()
        }

        // Never null: "UNKNOWN" when every source comes back empty.
        return serial ?: "UNKNOWN"
    }


    private fun readScreenResolution(): String {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        val screenHeight = displayMetrics.heightPixels
        val screenWidth = displayMetrics.widthPixels

        return "${screenWidth}x${screenHeight}"
    }

    private fun readTotalStorageMb(): Long {
        val path = Environment.getDataDirectory()
        val stat = StatFs(path.path)
        val blockSize = stat.blockSizeLong
        val totalBlocks = stat.blockCountLong
        // Long math keeps large volumes from overflowing: 4096-byte blocks × 16,000,000 blocks =
        // 65,536,000,000 bytes, and dividing by 1,048,576 gives 62,500 MB.
        return (blockSize * totalBlocks) / (1024 * 1024)
    }

    private fun readHardwareSignature(): String {
        val platform = PlatformBoardReader.readBoardPlatform()
        val frequency = CpuFrequencyReader.readMaxCpuFreq()
        val cores = CpuCoreCounter.countCpuCores()
        // Parts are joined with "|", for example "UNKNOWN|1800|8" when the platform read fails.
        return "$platform|$frequency|$cores"
    }

    private fun getWifiSsid(): String {
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager

        val ssid = if (wifiManager.isWifiEnabled) {
            val wifiInfo = wifiManager.connectionInfo
            wifiInfo.ssid ?: "UNKNOWN"
        } else {
            "<wifi is turned off>"
        }

        return ssid.removeSurrounding("\"")
    }

    private fun getLocationProviders(): String {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Only enabled providers are listed; the result is an empty string when none are enabled.
        val providers = locationManager.getProviders(true)

        return providers.joinToString(separator = ",")
    }


    /**
     * Keys must stay digit-only, because getPingUrl drops any other key. Fields 2, 4, 5, 8 and 10
     * come from lazy values; the rest are read again on each call.
     */
    private fun collectFields(): Map<String, String> {
        return mapOf(
            "1" to idProvider.getDeviceId(),
            "2" to serialNumber,
            "3" to idProvider.getDeviceModel(),
            "4" to totalStorageMb.toString(),
            "5" to hardwareSignature,
            "6" to getWlanMacAddress(),
            "7" to getWifiSsid(),
            "8" to screenResolution,
            "9" to getLocationProviders(),
            "10" to adbEnabled,
            "11" to (fetchWidevineIdSafely() ?: "UNKNOWN")
        )
    }

    @SuppressLint("MissingPermission")
    override fun getBaseUrl(): String? {
        // A new provider is built on every call, and nothing here caches the id.
        return PreferredDeviceIdProvider(
            GetWidevineIdUseCase(),
            DeviceIdProvider(context),
            config
        ).getDeviceId()
    }


    private val idProvider by lazy { CleverTapDeviceInfo(context) }

    /**
     * Any Exception is reported and turned into null, which collectFields maps to "UNKNOWN".
     */
    fun fetchWidevineIdSafely(): String? {
        return try {
            GetWidevineIdUseCase().getWidevineId()
        } catch (e: Exception) {
            ErrorReporter2.report(e)
            null
        }
    }

    override fun getPingUrl(): String {
        with(StringBuilder()) {
            // Output is "key:value" pairs joined by commas, with commas inside values escaped as
            // "\,": providers "gps,network" become "9:gps\,network".
            for ((key, value) in collectFields()) {
                if (TextUtils.isDigitsOnly(key)) {
                    append(key).append(":")
                        .append(value.replace("\\", "\\\\").replace(",", "\\,")).append(",")
                }
            }
            // Drops the trailing comma; an empty builder is returned as it is.
            return if (isNotEmpty()) {
                substring(0, length - 1).toString()
            } else {
                toString()
            }
        }
    }
}
