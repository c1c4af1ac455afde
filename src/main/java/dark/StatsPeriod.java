package dark;

/**
 * Ends a performance stats fetch at its first answer.
 */
public class StatsPeriod implements BookingFilterFunction<DriverBonusResponse> {

    @Override
    public Boolean call(DriverBonusResponse response) {
        return response != null;
    }
}
