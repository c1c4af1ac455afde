package dark;

final class DriverIdMapper<T, R> implements RxFunction {
    public static final DriverIdMapper instance = new DriverIdMapper();

    DriverIdMapper() {
    }

    /**
     * A missing taxi id becomes "" rather than an error, so callers must read an empty result as
     * none.
     */
    public final RxSingle<String> toDriverId(Driver driver) {
        String taxiId = driver.getTaxiId();
        if (taxiId == null) {
            return RxSingle.just("");
        }
        return RxSingle.just(taxiId);
    }

    @Override
    public Object apply(Object obj) {
        return toDriverId((Driver) obj);
    }
}
