package dark;

/**
 * The Single carries Unit, so subscribers learn only success or failure.
 */
public interface ApiCallFactory {
    Single<Unit> createCall(Booking<?, ?> booking, String str);
}
