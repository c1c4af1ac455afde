/*
 * Predicate that keeps only drivers whose taxi id is non-null; test casts its argument to Driver,
 * so any other type fails with ClassCastException.
 */
package dark;

import io.reactivex.functions.Predicate;

final class HasDriverIdFilter<T> implements Predicate {
    public static final HasDriverIdFilter instance = new HasDriverIdFilter();

    HasDriverIdFilter() {
    }

    public final boolean hasDriverId(Driver driver) {
        return driver.getTaxiId() != null;
    }

    @Override
    public boolean test(Object obj) {
        return hasDriverId((Driver) obj);
    }
}
