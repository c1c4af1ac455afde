/*
 * Pairs two Balance values in argument order, for combining two Single results with zip.
 */
package dark

import io.reactivex.functions.BiFunction
import kotlin.Pair

object BalanceZipper : BiFunction<Balance, Balance, Pair<Balance, Balance>> {
    override fun apply(t1: Balance, t2: Balance): Pair<Balance, Balance> {
        return Pair(t1, t2)
    }
}
