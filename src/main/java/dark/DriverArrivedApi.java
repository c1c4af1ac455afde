package dark;

/**
 * The pickup screens' driver-arrived service, which the pickup dependencies create through
 * NetworkFactory.createService beside ArrivalsApi and hand to the food pickup's arrival and
 * navigation repositories. No caller names a request of it yet.
 */
public interface DriverArrivedApi {
}
