package dark;

final class FallbackRatingMapper<T, R> implements Function {
    FallbackRatingMapper(String key) {
        this.key = key;
    }

    @Override
    public Object apply(Object o) {
        return this.toFallbackSingle((Throwable)o);
    }

    public final Single<Pair2<String, CustomerRating>> toFallbackSingle(Throwable it) {
        return Single.just(new Pair2(this.key, new CustomerRating(
                CustomerRatingDefaults.Companion.getDefault(),
                -1,
                null,
                4,
                null)));
    }
    final String key;
}
