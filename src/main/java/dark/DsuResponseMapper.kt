/*
 * Passes an offices response through unchanged when the status is 2xx and a body is present.
 * Otherwise it fails the Single with an HttpException carrying the response, so steps after
 * flatMap only ever see a non-null OfficesResponse.
 */
package dark

import io.reactivex.Single
import io.reactivex.functions.Function
import retrofit2.HttpException
import retrofit2.Response

internal object DsuResponseMapper :
    Function<Response<OfficesResponse>, Single<OfficesResponse>> {
    override fun apply(response: Response<OfficesResponse>): Single<OfficesResponse> {
        return response.mapDsu()
    }

    private fun Response<OfficesResponse>.mapDsu(): Single<OfficesResponse> {
        val body = body()
        return if (isSuccessful && body != null) {
            Single.just(body)
        } else {
            Single.error(HttpException(this))
        }
    }

}
