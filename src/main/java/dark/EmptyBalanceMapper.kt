/*
 * Replaces any error with a Single of a zero Balance whose flag is true.
 */
package dark

import io.reactivex.Single
import io.reactivex.functions.Function

object EmptyBalanceMapper : Function<Throwable, Single<Balance>> {
    override fun apply(t: Throwable): Single<Balance> {
        return (Single.just(Balance(0.0, true)))
    }
}
