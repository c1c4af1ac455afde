/*
 * Turns a Retrofit pre-signed URL response into a Single: success with a non-null body emits the
 * body's data. A failed response or a missing body becomes an HttpException carrying the response.
 */
package dark

import io.reactivex.Single
import io.reactivex.functions.Function
import retrofit2.HttpException
import retrofit2.Response

object LeadResponseMapper : Function<Response<PreSignedUrlDataResponse>, Single<PreSignedUrlEntity>> {

    override fun apply(t: Response<PreSignedUrlDataResponse>): Single<PreSignedUrlEntity> {
        return toLeadResponse(t)
    }

    private fun toLeadResponse(response: Response<PreSignedUrlDataResponse>): Single<PreSignedUrlEntity> {
        val body = response.body()

        if (response.isSuccessful && body != null)
            return Single.just(body.data)

        return Single.error(HttpException(response))
    }
}
