package dark;

/**
 * Converts a value both ways: decode turns From into To, and encode turns To back into From.
 */
public interface Mapper<From, To> {
    To decode(From from);

    /** A mapper that only decodes keeps this: it has no way back. */
    default From encode(To to) {
        return Converters.encode(this, to);
    }

    /**
     * What a mapper that only decodes answers to encode: it has no way back.
     */
    final class Converters {
        private Converters() {
        }

        public static <From, To> From encode(Mapper<From, To> mapper, To to) {
            throw new UnsupportedOperationException(mapper.getClass().getSimpleName() + " does not encode");
        }
    }
}
