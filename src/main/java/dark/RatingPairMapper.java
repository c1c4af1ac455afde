package dark;

final class RatingPairMapper<T, R> implements Function<T, R> {
    RatingPairMapper(String key) {
        this.key = key;
    }

    public final Pair2<String, CustomerRating> toPair(CustomerRating rating) {
        return new Pair2<>(key, rating);
    }

    @Override
    public Object apply(Object o) {
        return this.toPair((CustomerRating)o);
    }
    final String key;
}
