package dark;

/**
 * Pairs the two responses in argument order, with the first source first.
 */
public final class ZipSingleResponses<T1, T2, R> implements BiFunction {
    @Override
    public final Object ι(Object it, Object it2) {
        HttpResponse second = (HttpResponse) it2;
        HttpResponse first = (HttpResponse) it;
        return new Pair2<>(first, second);
    }
}
