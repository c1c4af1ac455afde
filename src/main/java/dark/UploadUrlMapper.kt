/*
 * Maps a bodiless upload response to a Single. On success it emits the url given at construction.
 * Otherwise it fails with an HttpException built from the response.
 */
package dark

import io.reactivex.Single
import io.reactivex.functions.Function
import retrofit2.HttpException
import retrofit2.Response

internal class UploadUrlMapper(private val url: String) : Function<Response<Void?>, Single<String>> {

    override fun apply(t: Response<Void?>): Single<String> {
        return toUploadResult(t)
    }

    private fun toUploadResult(response: Response<Void?>): Single<String> {

        if (response.isSuccessful)
            return Single.just(url)

        return Single.error(HttpException(response))
    }
}
