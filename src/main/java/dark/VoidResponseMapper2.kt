/*
 * Applies the same rule as VoidResponseMapper in a separate object: a Response<Void> completes on
 * a 2xx status and otherwise errors with an HttpException carrying the response.
 */
package dark

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import retrofit2.HttpException
import retrofit2.Response

internal object VoidResponseMapper2 : Function<Response<Void>, CompletableSource> {
    override fun apply(response: Response<Void>): CompletableSource {
        return response.toVoidCompletable2()
    }

    private fun Response<Void>.toVoidCompletable2(): Completable {
        return if (isSuccessful) Completable.complete()
        else Completable.error(HttpException(this))
    }
}
