/*
 * Reads cpu0's maximum frequency from sysfs and returns it divided by 1000 as text, or "UNKNOWN"
 * on failure.
 */
package dark

import java.io.File

object CpuFrequencyReader {
    fun readMaxCpuFreq(): String {
        return try {
            // A file value of 2841600 becomes "2841", because integer division drops the
            // remainder.
            val freq =
                File("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq").bufferedReader()
                    .use { it.readText() }
            (freq.trim().toInt() / 1000).toString()
        } catch (ex: Exception) {
            ErrorReporter2.report(ex)
            "UNKNOWN"
        }
    }
}
