/*
 * Counts CPU cores as the larger of the cpuN entries under the sysfs cpu directory and the
 * runtime's processor count, or 0 on failure.
 */
package dark

import java.io.File
import java.util.regex.Pattern

object CpuCoreCounter {
    fun countCpuCores(): Int {
        return try {
            val pattern = Pattern.compile("cpu[0-9]+")
            val cores =
                File("/sys/devices/system/cpu/").walk().maxDepth(1).count {
                    pattern.matcher(it.name).matches()
                }
            // With cpu0 to cpu7 listed and availableProcessors reporting 4, this returns 8.
            maxOf(cores, Runtime.getRuntime().availableProcessors())
        } catch (ex: Exception) {
            ErrorReporter2.report(ex)
            0
        }
    }
}
