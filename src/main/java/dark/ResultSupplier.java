package dark;

/**
 * Returns a Completable2 on each call to get.
 */
public interface ResultSupplier {
    Completable2 get();
}
