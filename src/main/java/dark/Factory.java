package dark;

/**
 * A Provider subtype that adds no methods.
 */
public interface Factory<T> extends Provider<T> {
}
