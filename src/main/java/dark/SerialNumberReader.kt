/*
 * Looks up a serial number in three system properties through reflection on the hidden
 * SystemProperties class and returns the first non-blank value. Properties are tried in the order
 * gsm.sn1, ril.serialnumber, sys.serialnumber; if all are blank it returns null, and a reflection
 * failure is reported and also yields null.
 */
package dark

import java.lang.reflect.Method

object SerialNumberReader {
    fun readSerialNumber(): String? {
        return try {
            val serialProp = "gsm.sn1"
            val rilSerialNumberProp = "ril.serialnumber"
            val sysSerialNumberProp = "sys.serialnumber"

            val systemPropertiesClass = Class.forName("android.os.SystemProperties")
            val getMethod: Method =
                systemPropertiesClass.getMethod("get", String::class.java)

            val serialNumber = getMethod.invoke(systemPropertiesClass, serialProp) as String
            // A property that passes the blank check is read a second time, and that second value
            // is returned.
            if (serialNumber.isNotBlank()) {
                getMethod.invoke(systemPropertiesClass, serialProp) as String
            } else {
                val rilSerialNumber =
                    getMethod.invoke(systemPropertiesClass, rilSerialNumberProp) as String
                if (rilSerialNumber.isNotBlank()) {
                    getMethod.invoke(systemPropertiesClass, rilSerialNumberProp) as String
                } else {
                    val sysSerialNumber =
                        getMethod.invoke(systemPropertiesClass, sysSerialNumberProp) as String
                    if (sysSerialNumber.isNotBlank()) {
                        getMethod.invoke(systemPropertiesClass, sysSerialNumberProp) as String
                    } else {
                        null
                    }
                }
            }

        } catch (ex: Exception) {
            // Returning null lets DeviceFingerprint record the failure as "UNKNOWN".
            ErrorReporter2.report(ex)
            null
        }
    }
}
