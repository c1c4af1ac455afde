/*
 * Stores strings and longs in SharedPreferences, using a named private file when prefsName is
 * given and the default preferences otherwise. Long reads and writes go through generic helpers
 * that pick the typed accessor from the runtime type of the value.
 */
package dark

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.google.gson.Gson

class SharedPrefsStore(context: Context, private val prefsName: String?) : RegistrationPreferenceStore {

    /**
     * Holding the application context keeps the store from retaining the caller's context.
     */
    private val appContext: Context = context.applicationContext
    private val gson = Gson()

    override fun readString(key: String, defaultValue: String?): String? {
        // Absent keys return defaultValue directly.
        return if (contains2(key)) getPreferences().getString(key, defaultValue) else defaultValue
    }

    override fun readLong(key: String, defaultValue: Long): Long {
        return if (contains2(key)) get(key, defaultValue) else defaultValue
    }

    override fun writeString(key: String, value: String?) {
        // apply updates memory at once and writes to disk asynchronously, so later reads on this
        // store see the value without waiting.
        getPreferences().edit().putString(key, value).apply()
    }

    override fun writeLong(key: String, value: Long) {
        put(key, value)
    }

    fun contains2(key: String?): Boolean = getPreferences().contains(key)

    override fun clear() {
        getPreferences().edit().clear().apply()
    }

    private fun getPreferences(): SharedPreferences {
        return if (prefsName != null) getNamedPreferences(appContext, prefsName) else getDefaultPreferences(appContext)
    }

    private fun getDefaultPreferences(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    private fun getNamedPreferences(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any?> get(key: String, defaultValue: T): T {
        with(getPreferences()) {
            // The branch follows defaultValue's runtime type, so a null default throws
            // IllegalArgumentException. A Long default such as 5L reads through getLong.
            return when (defaultValue) {
                is Long -> getLong(key, defaultValue)
                is String -> getString(key, defaultValue)
                is Int -> getInt(key, defaultValue)
                is Boolean -> getBoolean(key, defaultValue)
                is Float -> getFloat(key, defaultValue)
                is Set<*> -> getStringSet(key, defaultValue as Set<String>)
                else -> throw IllegalArgumentException("No argument matches")
            } as T
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any?> put(key: String, value: T?) {
        with(getPreferences().edit()) {
            // As in get, a null value matches no branch and throws before apply is called, so
            // writing null through here never removes a key.
            when (value) {
                is Long -> putLong(key, value)
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                is Set<*> -> putStringSet(key, value as Set<String>)
                else -> throw IllegalArgumentException("No Argument matches")
            }
            apply()
        }
    }
}
