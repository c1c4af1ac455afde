/*
 * Builds OkHttp file bodies typed by the MIME type of a path's extension and decrypts Base64 AES
 * strings with a text key. createRequestBody sends its first argument through buildFileUrl, which
 * yields the MIME type, not a URL; resolveContentType relies on padToKeyLength to stretch the key
 * before cutting it to sixteen characters. Crypto failures are logged and reported, not thrown.
 */
package dark

import android.util.Base64
import android.webkit.MimeTypeMap
import java.io.File
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec
import okhttp3.MediaType
import okhttp3.RequestBody
import kotlin.text.Charsets

class MediaHelper : FileRequestBuilder {

    override fun createRequestBody(securityKey: String, file: File): RequestBody {
        return RequestBody.create(MediaType.parse(buildFileUrl(securityKey)), file)
    }

    override fun buildFileUrl(fileUrl: String): String {
        // An unknown or missing extension yields an empty string, which MediaType.parse cannot
        // read, so the body then has no media type.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(fileUrl)) ?: ""
    }

    // Decrypts the Base64 AES payload with the first 16 characters of the repeated key
    override fun resolveContentType(secretKey: String, secretKeyEncrypted: String): String {
        try {

            val keyLength = padToKeyLength(secretKey)
            val key = SecretKeySpec(keyLength.substring(0, 16).toByteArray(Charsets.UTF_8), "AES")
            val cipher = Cipher.getInstance("AES")
            cipher.init(Cipher.DECRYPT_MODE, key)

            return String(cipher.doFinal(Base64.decode(secretKeyEncrypted, Base64.DEFAULT)), Charsets.UTF_8)
        } catch (e: NoSuchPaddingException) {
            logError(e)
        } catch (e: NoSuchAlgorithmException) {
            logError(e)
        } catch (e: InvalidKeyException) {
            logError(e)
        } catch (e: BadPaddingException) {
            logError(e)
        } catch (e: IllegalBlockSizeException) {
            logError(e)
        }

        return ""
    }

    private fun logError(e: Exception) {
        e.printStackTrace()
        ErrorReporter.report(e)
    }

    private fun getFileExtension(url: String): String {
        return MimeTypeMap.getFileExtensionFromUrl(url)
    }

    // Repeats the key often enough to reach at least 16 characters
    private fun padToKeyLength(key: String): String {
        // For a five-character key, 16 / 5 = 3.2 rounds up to 4, giving 20 characters, of which
        // the caller keeps the first 16.
        val mult = Math.ceil(16.0 / key.length).toInt()
        return key.repeat(mult)
    }

    companion object

}
