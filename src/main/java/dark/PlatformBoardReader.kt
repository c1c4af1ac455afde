/*
 * Reads the ro.board.platform system property through reflection on the hidden SystemProperties
 * class, returning "UNKNOWN" on failure.
 */
package dark

object PlatformBoardReader {
    fun readBoardPlatform(): String {
        return try {
            val clazz = Class.forName("android.os.SystemProperties")
            val method = clazz.getMethod("get", String::class.java)
            // get is static, so the receiver passed to invoke is ignored.
            method.invoke(clazz, "ro.board.platform") as String
        } catch (ex: Exception) {
            ErrorReporter2.report(ex)
            "UNKNOWN"
        }
    }
}
