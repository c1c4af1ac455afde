/*
 * Maps a linked-status network response to the boolean inside its data object, boxed for Rx; in
 * the repository it runs after the raw response has been cached.
 */
package dark;

import io.reactivex.functions.Function;

final class LinkedStatusMapper<T, R> implements Function<T, R> {
    public static final LinkedStatusMapper INSTANCE = new LinkedStatusMapper();

    @Override
    public Object apply(Object obj) {
        return Boolean.valueOf(isLinked((WalletLinkedStatusResponse) obj));
    }

    public final boolean isLinked(WalletLinkedStatusResponse walletLinkedStatusResponse) {
        return walletLinkedStatusResponse.getData().isLinked();
    }
}
