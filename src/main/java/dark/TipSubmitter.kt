/*
 * Turns a JSON tip into a Tip and reports it as shown. Nothing happens unless the tip service has
 * a tip. The object's cannedMessage entry is narrowed to the array for the current locale. It is
 * then parsed with Gson, stamped with the clock's time and passed to markShown. Errors from that
 * call go to the crash reporter.
 */
package dark

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.Locale

class TipSubmitter(
    private val tipService: TipUseCase,
    private val errorHandler: CrashReporter,
    private val configProvider: Clock,
    private val localeProvider: LocaleManager
) {

    @SuppressLint("CheckResult")
    fun submitTip(tipData: JsonElement) {
        if (!tipService.hasTip()) return
        val tip = tipData.asJsonObject.processMessage()
        tipService.markShown(tip)
            .subscribe({
                TagUtils.getSimpleClassName(this)
            }, { e -> errorHandler.logException(e) })
    }

    private fun JsonObject.processMessage(): Tip {
        // add mutates the incoming object, replacing the per-locale object with the selected
        // array. If no array exists for the locale, the field is left as it was.
        getCannedMessages()?.let { cannedMessages -> add("cannedMessage", cannedMessages) }
        return Gson().fromJson(this, Tip::class.java).copy(timestamp = configProvider.now())
    }

    private fun JsonObject.getCannedMessages(): JsonArray? {
        val cannedMessages = getAsJsonObject("cannedMessage")
        val localeKey = getLocaleKey(localeProvider.loadLocale())
        return cannedMessages?.getAsJsonArray(localeKey)
    }

    /**
     * Indonesian maps to "id_ID". Other locales become language_COUNTRY, e.g. en and us give
     * "en_US".
     */
    private fun getLocaleKey(locale: Locale) = if (locale.isIndonesian()) "id_ID"
    else "${locale.language.toLowerCase()}_${locale.country.toUpperCase()}"

    private fun Locale.isIndonesian() = SupportedLocale.INDONESIA.locale == this
}
