package dark;

/**
 * A converter whose result is a Boolean.
 */
public interface BooleanPredicate<T> extends Converter<T, Boolean> {}
