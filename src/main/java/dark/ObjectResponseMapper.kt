/*
 * Reduces a Response of any body type to a Completable that completes only for a 2xx status with a
 * non-null body. A successful reply without content, such as a 204, still fails with
 * HttpException.
 */
package dark

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import retrofit2.HttpException
import retrofit2.Response

internal object ObjectResponseMapper : Function<Response<Any>, CompletableSource> {
    override fun apply(response: Response<Any>): CompletableSource {
        return response.toObjectCompletable()
    }

    private fun Response<Any>.toObjectCompletable(): Completable {
        return if (isSuccessful && body() != null) Completable.complete()
        else Completable.error(HttpException(this))
    }
}
