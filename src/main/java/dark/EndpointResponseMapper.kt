package dark

import io.reactivex.Single
import io.reactivex.functions.Function
import retrofit2.HttpException

object EndpointResponseMapper: Function<HttpResponse<ImageDetailResponse>, Single<ImageDetailEntity>> {

    override fun apply(t: HttpResponse<ImageDetailResponse>): Single<ImageDetailEntity> {
       return toEndpoint(t)
    }

    private fun toEndpoint(response: HttpResponse<ImageDetailResponse>): Single<ImageDetailEntity> {
        val body = response.body()
        if (response.isSuccessful && body != null)
            return Single.just(body.data)

        return Single.error(HttpException(response))
    }
}
