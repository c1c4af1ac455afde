package dark;

/**
 * Converts a value both ways: decode turns From into To, and encode turns To back into From.
 */
public interface Mapper<From, To> {
    To decode(From from);

    From encode(To to);
}
