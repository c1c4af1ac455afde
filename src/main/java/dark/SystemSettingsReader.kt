package dark

import android.content.Context
import android.provider.Settings

/**
 * Reads the device's ADB switch from the global settings, or the given default when it is unset.
 */
object SystemSettingsReader {
    fun readInt(context: Context, defaultValue: Int): Int =
        Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, defaultValue)
}
