/*
 * Maps a customer wallet balance response to the balance string inside its data object; the wallet
 * state layer parses that string into a double later.
 */
package dark;

import io.reactivex.functions.Function;

final class LinkedBalanceExtractor<T, R> implements Function<T, R> {
    public static final LinkedBalanceExtractor INSTANCE = new LinkedBalanceExtractor();

    @Override
    public Object apply(Object obj) {
        return extractBalance((CustomerWalletBalanceResponse) obj);
    }

    public final String extractBalance(CustomerWalletBalanceResponse response) {
        return response.getData().getBalance();
    }
}
