/*
 * Builds a client id from an optional subject id and the device id. The two are joined with a
 * hyphen, characters other than letters, digits and ()!:@$_- are replaced, and the result is cut
 * to 64 characters. The companion factory gives the repository application-context sources.
 */
package dark

import android.content.Context
import com.obvaria.driver.common.tracker.clevertapId.DeviceIdUnavailable

class ConversationsIdBuilder(
    private val deviceIdProvider: DeviceIdRepository,
) {
    @Throws(DeviceIdUnavailable::class)
    fun buildClientId(subjectId: String?) = deviceIdProvider.getDeviceId().let {
        joinIds(subjectId, it)
    }.shortenId()

    private fun joinIds(subjectId: String?, deviceId: String): String =
        if (subjectId.isNullOrBlank()) deviceId else "$subjectId-$deviceId"

    private fun String.shortenId(): String {
        return this.sanitizeChars().take(64)
    }

    /**
     * Trims first, then maps characters: for example, "ab+c/d=" becomes "ab-c_d:", and a space or
     * '.' becomes '@'.
     */
    private fun String.sanitizeChars(): String {
        val chars = this.trim().toCharArray()
        val replacement = '@'
        val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9') + "()!:@\$_-".toList()

        for (i in chars.indices) {
            var currentChar = chars[i]
            if (!allowedChars.contains(currentChar)) {
                currentChar = when (currentChar) {
                    '+' -> '-'
                    '/' -> '_'
                    '=' -> ':'
                    else -> replacement
                }
            }

            chars[i] = currentChar
        }

        return String(chars)
    }

    companion object {
        fun create(context: Context) = ConversationsIdBuilder(
            DeviceIdRepository(
                WidevineDeviceId(),
                DeviceIdReader(context.applicationContext),
                DeviceIdStore(context.applicationContext)
            )
        )
    }
}
