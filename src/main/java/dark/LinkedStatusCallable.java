/*
 * Reads the linked flag from a cached value for Single.fromCallable. A null or wrongly typed
 * cached payload throws, and the throw fails the Single.
 */
package dark;

import java.util.concurrent.Callable;

final class LinkedStatusCallable implements Callable {
    final CachedValue cachedValue;

    LinkedStatusCallable(CachedValue cachedValue) {
        this.cachedValue = cachedValue;
    }

    @Override
    public Object call() {
        return isLinked();
    }

    public final boolean isLinked() {
        return ((WalletLinkedStatusData) this.cachedValue.getValue()).isLinked();
    }
}
