package dark;

/**
 * Maps one value into another, such as a server record into a domain model.
 */
public interface Mapper2<From, To> {
    To map(From from);
}
