/*
 * Turns a Retrofit image-detail response into a Single: a successful response with a non-null body
 * emits that body's data. Anything else, including a successful empty body, fails with an
 * HttpException built from the response.
 */
package dark

import io.reactivex.Single
import io.reactivex.functions.Function
import retrofit2.HttpException
import retrofit2.Response

object EndpointResponseMapper: Function<Response<ImageDetailResponse>, Single<ImageUrlEntity>> {

    override fun apply(t: Response<ImageDetailResponse>): Single<ImageUrlEntity> {
       return toEndpoint(t)
    }

    private fun toEndpoint(response: Response<ImageDetailResponse>): Single<ImageUrlEntity> {
        val body = response.body()
        if (response.isSuccessful && body != null)
            return Single.just(body.data)

        return Single.error(HttpException(response))
    }
}
