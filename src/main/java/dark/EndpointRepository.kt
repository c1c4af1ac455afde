/*
 * Implements ImageUploadService over two Retrofit APIs with RxJava Singles. Requesting a
 * pre-signed URL and fetching image detail share one pattern: unwrap the body's data on success,
 * turn any other response into an HttpException, then wrap IO and HTTP failures in NetworkError
 * built with the app resources. Uploading first decrypts the given URL with an AES key taken from
 * the registration config, then PUTs the file through the upload API and emits the caller's file
 * key. Decryption failures are logged and yield an empty URL instead of throwing.
 */
package dark

import timber.log.Timber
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
import retrofit2.Response
import kotlin.text.Charsets

/**
 * Requests and fetches registration images and uploads files to the decrypted upload URL.
 */
class EndpointRepository(
        private val endpoint: LeadImageApi,
        private val s3Endpoint: UploadDocumentApi,
        private val resources: Resources,
        private val config: RegistrationEnvironment
) : ImageUploadService {

    companion object {}

    override fun requestPreSignedUrl(request: PreSignedUrlRequest): Single<PreSignedUrlEntity> {
        return endpoint.requestUploadUrl(request)
            .flatMap { response: Response<PreSignedUrlDataResponse> ->
                val body = response.body()
                // A successful status with a null body is still treated as an HTTP error.
                if (response.isSuccessful && body != null) {
                    Single.just(body.data)
                } else {
                    Single.error<PreSignedUrlEntity>(HttpException(response))
                }
            }
            .onErrorResumeNext { error: Throwable ->
                if (error is IOException || error is HttpException) {
                    // This also catches the HttpException created just above, so callers see
                    // NetworkError for both transport and status failures; other throwables pass
                    // through unchanged.
                    Single.error<PreSignedUrlEntity>(NetworkError(error, resources))
                } else {
                    Single.error<PreSignedUrlEntity>(error)
                }
            }
    }

    override fun uploadFile(encryptedUrl: String, fileKey: String, file: File, mediaType: String): Single<String> {
        // Decryption runs immediately when uploadFile is called, not when the Single is
        // subscribed.
        val s3Url = decrypt(getDecryptionKey(), encryptedUrl)
        // okhttp3 MediaType.parse returns null for an unparsable type string, leaving the body
        // without a content type.
        val request = RequestBody.create(MediaType.parse(mediaType), file)
        // Unlike the other two methods, errors here are not wrapped in NetworkError and reach the
        // subscriber as raised.
        return s3Endpoint.uploadDocument(s3Url, request)
            .flatMap { response: Response<Void> ->
                if (response.isSuccessful) {
                    // The emitted value is the caller's own key, not anything read from the
                    // response.
                    Single.just(fileKey)
                } else {
                    Single.error<String>(HttpException(response))
                }
            }
    }

    override fun getImageDetail(imageId: String): Single<ImageUrlEntity> {
        return endpoint.getImageDetail(imageId)
            .flatMap { response: Response<ImageDetailResponse> ->
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    Single.just(body.data)
                } else {
                    Single.error<ImageUrlEntity>(HttpException(response))
                }
            }
            .onErrorResumeNext { error: Throwable ->
                if (error is IOException || error is HttpException) {
                    Single.error<ImageUrlEntity>(NetworkError(error, resources))
                } else {
                    Single.error<ImageUrlEntity>(error)
                }
            }
    }

    // The AES key is the first 16 characters of the configured key, or empty when none is set.
    private fun getDecryptionKey(): String {
        return config.apiKey?.substring(0, 16) ?: ""
    }

    private fun decrypt(key: String, encryptedUrl: String): String {
        // Base64-decodes the input, decrypts it with the given key bytes as an AES key, and reads
        // the result as UTF-8.
        try {
            val keySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
            val cipher = Cipher.getInstance("AES")
            cipher.init(Cipher.DECRYPT_MODE, keySpec)
            val decodedUrl = cipher.doFinal(Base64.decode(encryptedUrl, Base64.DEFAULT))
            return String(decodedUrl, Charsets.UTF_8)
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
        // Reached only after one of the caught cipher exceptions has been logged.
        return ""
    }

    /**
     * Prints the stack trace and also reports it through Timber.
     */
    private fun logError(e: Exception) {
        e.printStackTrace()
        Timber.e(e)
    }
}
