package dark;

/**
 * Maps one value into another, such as a server record into the model a screen shows.
 */
public interface BookingSummaryMap<From, To> {
    To map(From from);
}
