package dark

import io.reactivex.Single
import io.reactivex.functions.Function
import retrofit2.HttpException

object LeadResponseMapper : Function<HttpResponse<PreSignedUrlDataResponse>, Single<PreSignedUrlEntity>> {

    override fun apply(t: HttpResponse<PreSignedUrlDataResponse>): Single<PreSignedUrlEntity> {
        return toLeadResponse(t)
    }

    private fun toLeadResponse(response: HttpResponse<PreSignedUrlDataResponse>): Single<PreSignedUrlEntity> {
        val body = response.body()

        if (response.isSuccessful && body != null)
            return Single.just(body.data)

        return Single.error(HttpException(response))
    }
}
