package dark;

import io.reactivex.Completable;

/**
 * Returns a Completable2 on each call to get.
 */
public interface ResultSupplier {
    Completable get();
}
