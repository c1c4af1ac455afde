/*
 * Maps a body-less Retrofit response to a Completable that completes on any 2xx status, and
 * otherwise fails with an HttpException wrapping the response.
 */
package dark

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import retrofit2.HttpException
import retrofit2.Response

internal object VoidResponseMapper : Function<Response<Void>, CompletableSource> {
    override fun apply(response: Response<Void>): CompletableSource {
        return response.toVoidCompletable()
    }

    private fun Response<Void>.toVoidCompletable(): Completable {
        return if (isSuccessful) Completable.complete()
        else Completable.error(HttpException(this))
    }
}
