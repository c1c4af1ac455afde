package dark

import io.reactivex.Single
import io.reactivex.functions.Function
import retrofit2.HttpException

internal class UploadUrlMapper(private val url: String) : Function<HttpResponse<Void?>, Single<String>> {

    override fun apply(t: HttpResponse<Void?>): Single<String> {
        return toUploadResult(t)
    }

    private fun toUploadResult(response: HttpResponse<Void?>): Single<String> {

        if (response.isSuccessful)
            return Single.just(url)

        return Single.error(HttpException(response))
    }
}
