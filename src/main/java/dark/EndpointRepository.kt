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

    companion object

    override fun createUpload(request: UploadImageRequest): Single<UploadImageData> {
        return endpoint.createUpload(request)
            .flatMap { response: Response<UploadImageResponse> ->
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    Single.just(body.data)
                } else {
                    Single.error<UploadImageData>(HttpException(response))
                }
            }
            .onErrorResumeNext { error: Throwable ->
                if (error is IOException || error is HttpException) {
                    Single.error<UploadImageData>(NetworkError(error, resources))
                } else {
                    Single.error<UploadImageData>(error)
                }
            }
    }

    override fun uploadFile(encryptedUrl: String, fileKey: String, file: File, mediaType: String): Single<String> {
        val s3Url = decrypt(getDecryptionKey(), encryptedUrl)
        val request = RequestBody.create(MediaType.parse(mediaType), file)
        return s3Endpoint.upload(s3Url, request)
            .flatMap { response: Response<Void> ->
                if (response.isSuccessful) {
                    Single.just(fileKey)
                } else {
                    Single.error<String>(HttpException(response))
                }
            }
    }

    override fun getImage(imageId: String): Single<ImageData> {
        return endpoint.getImage(imageId)
            .flatMap { response: Response<ImageResponse> ->
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    Single.just(body.data)
                } else {
                    Single.error<ImageData>(HttpException(response))
                }
            }
            .onErrorResumeNext { error: Throwable ->
                if (error is IOException || error is HttpException) {
                    Single.error<ImageData>(NetworkError(error, resources))
                } else {
                    Single.error<ImageData>(error)
                }
            }
    }

    // The AES key is the first 16 characters of the configured key, or empty when none is set.
    private fun getDecryptionKey(): String {
        return config.encryptionKey?.substring(0, 16) ?: ""
    }

    private fun decrypt(key: String, encryptedUrl: String): String {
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
        return ""
    }

    private fun logError(e: Exception) {
        e.printStackTrace()
        Timber.e(e)
    }
}
