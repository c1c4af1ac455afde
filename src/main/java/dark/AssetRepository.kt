/*
 * Fetches upload URLs and image details through one API and uploads files through another,
 * returning RxJava Singles. The two lookups run their responses through a mapper and rewrap
 * IOException or HttpException as NetworkError built with the app resources. Before an upload, the
 * Base64 target address is decrypted with an AES key taken from the app version. Any decryption
 * failure becomes an empty string, which uploadFile turns into an error before sending.
 */
package dark

import android.content.res.Resources
import android.util.Base64
import com.obvaria.driver.network.NetworkError
import dark.DriverRegistrationClient.RegistrationEnvironment
import io.reactivex.Single
import java.io.File
import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.HttpException

class AssetRepository(
    private val api: AgentImageApi,
    private val s3Api: UploadDocumentApi,
    private val resources: Resources,
    private val keyProvider: RegistrationEnvironment
) : ImageUploadService {

    override fun requestPreSignedUrl(request: PreSignedUrlRequest): Single<PreSignedUrlEntity> {
        // Only I/O and HTTP failures are rewrapped; any other error, including one raised by the
        // mapper, passes through unchanged.
        return api.requestUploadUrl(request)
            .flatMap(LeadResponseMapper)
            .onErrorResumeNext { error: Throwable ->
                when (error) {
                    is IOException,

                    is HttpException -> Single.error(NetworkError(error, resources))
                    else -> Single.error(error)
                }
            }
    }

    override fun uploadFile(encryptedUrl: String, url: String, file: File, contentType: String): Single<String> {
        val key = getAesKey()
        val uploadUrl = decrypt(key, encryptedUrl)
        // decrypt reports each caught crypto failure as an empty string, so this check stops the
        // upload before a request with no address is built.
        if (uploadUrl.isEmpty()) return Single.error(IllegalStateException("Upload address could not be decrypted"))
        val requestFile = RequestBody.create(MediaType.parse(contentType), file)

        return s3Api.uploadDocument(uploadUrl, requestFile)
            .flatMap { response -> if (response.isSuccessful) Single.just(url) else Single.error(HttpException(response)) }
    }

    override fun getImageDetail(imageId: String): Single<ImageUrlEntity> {
        return api.getImageDetail(imageId)
            .flatMap(EndpointResponseMapper)
            .onErrorResumeNext { error: Throwable ->
                when (error) {
                    is IOException,
                    is HttpException -> Single.error(NetworkError(error, resources))
                    else -> Single.error(error)
                }
            }
    }

    /**
     * Takes the first 16 characters of the app version as the key, which gives 16 bytes for ASCII
     * text. A version shorter than 16 characters makes substring throw, and a null version yields
     * an empty key.
     */
    private fun getAesKey() = keyProvider.getAppVersion()?.substring(startIndex = 0, endIndex = 16) ?: ""

    private fun decrypt(key: String, encryptedUrl: String): String =
        try {
            val keyBytes = key.toByteArray()
            val secretKeySpec = SecretKeySpec(keyBytes, ALGORITHM)
            val cipher = Cipher.getInstance(ALGORITHM)
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec)
            val decryptedBytes = cipher.doFinal(Base64.decode(encryptedUrl, Base64.DEFAULT))
            String(decryptedBytes)
        } catch (ex: NoSuchPaddingException) {
            logError(ex)
            ""
        } catch (ex: NoSuchAlgorithmException) {
            logError(ex)
            ""
        } catch (ex: InvalidKeyException) {
            logError(ex)
            ""
        } catch (ex: BadPaddingException) {
            logError(ex)
            ""
        } catch (ex: IllegalBlockSizeException) {
            logError(ex)
            ""
        }

    private fun logError(ex: Exception) {
        ex.printStackTrace()
        ErrorReporter.report(ex)
    }

    companion object {
        private const val ALGORITHM = "AES"
    }
}
