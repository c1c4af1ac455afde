package dark

import io.reactivex.functions.BiFunction

/**
 * Keeps argument order: first is driver cash, second is GoPay.
 */
object BalanceZipper : BiFunction<Balance, Balance, Pair2<Balance, Balance>> {
    override fun apply(t1: Balance, t2: Balance): Pair2<Balance, Balance> {
        return Pair2(t1, t2)
    }
}
