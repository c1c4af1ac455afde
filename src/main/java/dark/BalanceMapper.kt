/*
 * Wraps a fetched amount in a Balance with its flag false.
 */
package dark

import io.reactivex.functions.Function

object BalanceMapper : Function<Double, Balance> {
    override fun apply(t: Double): Balance {
        return (Balance(t, false))
    }
}
