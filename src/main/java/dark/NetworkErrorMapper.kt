/*
 * Maps any error from a list-loading Single to a failed Single carrying NetworkException;
 * IOException, HttpException and all other throwables end up wrapped the same way, so callers only
 * ever see that one type.
 */
package dark

import com.obvaria.helpcenter.error.NetworkException
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.io.IOException
import retrofit2.HttpException

internal object NetworkErrorMapper : Function<Throwable, SingleSource<out List<RecyclerItemHandler>>> {
    override fun apply(e: Throwable): SingleSource<out List<RecyclerItemHandler>> {
        return when (e) {
            is IOException -> Single.error(NetworkException(e))
            is HttpException -> Single.error(NetworkException(e))
            else -> Single.error(NetworkException(e))
        }
    }
}
